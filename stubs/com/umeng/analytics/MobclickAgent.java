// Stand-in for Umeng's statistics service (see UMConfigure): writes to Android's log the page mode
// and each page resume and pause.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(UMConfigure.TAG, "page mode " + mode);
    }

    public static void onResume(Context context) {
        Log.i(UMConfigure.TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(UMConfigure.TAG, "onPause " + context.getClass().getSimpleName());
    }
}
