package com.velsavex.ad.xm;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.velsavex.sdk.IAd;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.youmeng.statistics.UM;

/**
 * The game's activity, joined to the ad plug-in and the statistics. The game engine that calls the
 * ad methods is not part of this project; the plug-in's answers go to the log under "Game".
 */
public class MainActivity extends Activity {
    private IAd ad;
    private UM um;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = ((MainApplication) getApplication()).ad;
        ad.init(this, null, new IAdListeners() {
            @Override
            public void sendEvent(String event) {
                Log.i("Game", "sendEvent " + event);
            }

            @Override
            public void doFail(String type, String msg) {
                Log.i("Game", "doFail " + type + " " + msg);
            }

            @Override
            public void doComplete(String type) {
                Log.i("Game", "doComplete " + type);
            }
        }, null, null);
        ad.initNativeInterstitial();
        ad.initNativeBanner();
        um = new UM(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        um.doResume(this);
    }

    @Override
    protected void onPause() {
        um.doPause(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        ad.gameExit();
    }
}
