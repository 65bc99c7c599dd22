// Stand-in for Umeng's statistics service. The served package (com.umeng.umsdk:common) can't run
// on the Android host here: its classes fail the JVM's bytecode verification, and its start needs
// an Android-only native library. This one writes to Android's log what it is given.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final String TAG = "UMStandIn";
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType);
    }
}
