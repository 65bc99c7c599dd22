// Stand-in for the Xiaomi game-center sign-in and exit service (not served by any registry here).
// Init answers its listener, the exit asks with a plain two-button confirm (exit answers 10001, stay
// 10002), and a login answers not signed in. What it is given goes to Android's log.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;

public class MiCommplatform {
    public static final String TAG = "MiCommplatformStandIn";
    public static final int INIT_DONE = 0;
    public static final int EXIT = 10001;
    public static final int STAY = 10002;
    public static final int NOT_SIGNED_IN = -1;

    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void setNeedCheckPayment(boolean needCheckPayment) {
        Log.i(TAG, "setNeedCheckPayment " + needCheckPayment);
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        Log.i(TAG, "Init " + appInfo.getAppId() + " " + appInfo.getAppKey());
        listener.finishInitProcess(new ArrayList<>(), INIT_DONE);
        listener.onMiSplashEnd();
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed");
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        Log.i(TAG, "miLogin: not signed in");
        listener.finishLoginProcess(NOT_SIGNED_IN, null);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> listener.onExit(EXIT))
                .setNegativeButton("继续游戏", (dialog, which) -> listener.onExit(STAY))
                .show();
    }
}
