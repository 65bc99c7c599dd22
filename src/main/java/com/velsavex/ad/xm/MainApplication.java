package com.velsavex.ad.xm;

import android.app.Application;

import com.velsavex.Local.LocalTools;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAd;

/**
 * App start: reads the config and starts the ad plug-in.
 */
public class MainApplication extends Application {
    public final IAd ad = new XiaomiAd();

    @Override
    public void onCreate() {
        super.onCreate();
        JNIHelper.init(this);
        LocalTools.init(this);
        ad.doApplication(this);
    }
}
