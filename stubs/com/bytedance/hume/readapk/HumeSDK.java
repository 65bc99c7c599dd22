// Stand-in for the channel reader of the ByteDance ad platform's packages (not served by any
// registry here). It reads the channel that that platform stamps into a package; a package built
// here carries no such stamp, so there is none to read.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
