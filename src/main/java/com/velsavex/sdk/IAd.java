/*
 * Lists what the app and the game call on an ad plug-in. MainApplication creates one and calls
 * doApplication at app start; MainActivity then calls init, the two native init methods and, on
 * back, gameExit.
 */
package com.velsavex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * An ad plug-in as the game calls it: app and activity lifecycle, the ad kinds and the store links.
 */
public interface IAd {
    /**
     * Takes a listener for each service; MainActivity passes only IAdListeners and null for the
     * other three.
     */
    void init(Context appContext, IPayListeners iPayListeners, IAdListeners iAdListeners,
              IShareListeners iShareListeners, ILoginListeners iLoginListeners);

    void doApplication(Context app);

    void doAttachBaseContext(Context base);

    void showVideo();

    void showBanner(String location);

    void showInterstitial();

    void hideBanner(String location);

    void showFullScreenVideo();

    void showFloatIcon(int side, int s_id);

    void gameExit();

    void initNativeInterstitial();

    void initNativeBanner();

    void doOnTrimMemory();

    void doOnTerminate();

    void doOnLowMemory();

    void doOnConfigurationChanged(Configuration newConfig);

    void doStart();

    void doResume();

    void showNativeMoreGame();

    void gotoYSIntent();

    void gotoMiniGameIntent();

    void login();

    void loginOut();

    void share();

    void doStop();

    void doRestart();

    void doPause();

    void doDestroy();

    void doNewIntent(Intent intent);

    void showPrivacyAgreement();
}
