/*
 * Connects the game's ad, login and exit calls to a mediation ad SDK and a game-center SDK.
 * doApplication starts both SDKs with the ids from the ad config named by name. init then shows a
 * splash, asks for missing permissions, preloads a reward video and shows the privacy dialog;
 * agreeing to that dialog starts game-center login. Reward videos are cached in _mmRewardVideoAd
 * and reloaded after each show. Banners and interstitials start with a default SDK ad or a native
 * ad, chosen by local config, and each falls back to the other on failure, with showBannerCount
 * and showInterstitialCount bounding the retries. Nearly every path casts _app to Activity, so
 * init must receive an Activity before any other call.
 */
package com.velsavex.ad.xm;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.velsavex.Local.LocalTools;
import com.velsavex.Type.AdType;
import com.velsavex.common.DensityUtil;
import com.velsavex.common.LogUtil;
import com.velsavex.configs.AdConfig;
import com.velsavex.jni.JNIHelper;
import com.velsavex.sdk.IAd;
import com.velsavex.sdk.IAdListeners;
import com.velsavex.sdk.ILoginListeners;
import com.velsavex.sdk.IPayListeners;
import com.velsavex.sdk.IShareListeners;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class XiaomiAd implements IAd {
    /**
     * Key passed to JNIHelper.getAdConfig in doApplication to look up this channel's app id and
     * secret.
     */
    private String name = "XiaomiAd";
    /**
     * Stays null until doApplication runs. The SDK init callbacks read it, so doApplication must
     * come before anything that depends on those callbacks.
     */
    private AdConfig adConfig = null;
    /**
     * Set by init and cast to Activity by almost every method. Calls made before init reach a null
     * reference.
     */
    public Context _app = null;
    /**
     * Set by init. Methods call sendEvent, doComplete and doFail on it without a null check, so
     * init must run first.
     */
    public IAdListeners _iAdListeners = null;
    private long defaultVideoIsReadyTime = 0;
    private long interstitialVideoAdReadyTime = 0;
    private long adOverdueTime = 10 * 60;
    public int interstitialcount = 0;
    public int splash_interval_time = 60;//开屏秒数
    public boolean preLoadAd = false;//是否预加载 默认否

    public boolean videostate = true;//是否有视频
    public boolean rewardVideoLoadShow = true;//视频加载后是否直接显示
    public boolean isBannerShow = true;//Banner是否可显示
    /**
     * showBanner reads this to choose between the configured first banner type and the
     * native-refresh branch. Every write in this class sets it to true.
     */
    public boolean isBanner = true;//Banner是否隐藏
    public boolean isBannerClose = false;//Banner是否详情界面关闭
    public boolean bool = false;
    private boolean interstitialVideoAdIsReady = false;
    public boolean insertVideoLoadShow = false;
    public boolean isExitGameFullScreen = false;//游戏退出弹窗全屏
    /**
     * gameExit skips its exit ad while this is true.
     */
    public boolean insertVideoIsPlayIng = false;        //当前是否是广告播放中状态

    /**
     * Counts default banner requests since the last showBanner. It goes up in showDefaultBanner,
     * and the banner failure callbacks fall back to native slot 0 only while it is at most 3.
     */
    private int showBannerCount = 0;
    /**
     * Counts default interstitial requests since the last showInterstitial.
     * showDefaultInterstitialAd increments it, and its failure callbacks retry native slot 0 only
     * while it is at most 3.
     */
    private int showInterstitialCount = 0;
    /**
     * Static list built by initNativeInterstitial, one entry per configured position id, in config
     * order. Slot 0 is the fallback target. It is null until that method runs.
     */
    static List<NativeInterstitialAd> interstitialList;
    /**
     * Static list built by initNativeBanner, in the same order as the native_banner_pos_id array.
     * Slot 0 is what the default banner falls back to.
     */
    static List<NativeBannerAd> bannerList;

    @Override
    public void init(Context appContext, IPayListeners iPayListeners, IAdListeners iAdListeners,
                     IShareListeners iShareListeners, ILoginListeners iLoginListeners) {
        // _app and _iAdListeners must be assigned before initVideo and showDialogYsxy, because
        // both read them. Only the Splash gets appContext directly.
        LogUtil.debug(JNIHelper.getSdkConfig().adName, ">>>init:初始化VIVO");
        new Splash(appContext, R.layout.welcome_layout).show(3000);
        _app = appContext;
        interstitialcount = 0;
        _iAdListeners = iAdListeners;
        // requestPermissions returns at once, so the preload and the dialog below do not wait for
        // the user's answer.
        checkAndRequestPermissions();
        getVerifiedInfo();
        // Preloads a reward ad without showing it, so the first showVideo can play it right away
        // instead of waiting for a load.
        initVideo(false);
        showDialogYsxy();
        hideActionStatusBar();
        hideBottomStatusBar();

    }

    @Override
    public void doApplication(Context app) {
        // The config must be loaded first: app_id feeds both SDK inits, and appSecret becomes the
        // game-center app key.
        adConfig = JNIHelper.getAdConfig(name);
        Log.w(JNIHelper.getSdkConfig().adName, ">>>doApplication--->app_id：" + adConfig.app_id);
        MiCommplatform.setNeedCheckPayment(false);
        // Debug and staging are both off. The init result is only logged, and no later call waits
        // for onSuccess.
        MiMoNewSdk.init(app, adConfig.app_id, app.getString(R.string.app_name),
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false) // debug模式
                        .setStaging(false)  // 测试内容
                        .build(), new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.i("ceshi", "onSuccess: " + adConfig.app_id);
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.i("ceshi", code + ":onFailed: " + adConfig.app_id);
                    }
                });

        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(adConfig.app_id);
        appInfo.setAppKey(adConfig.appSecret);

        // Game-center init. Its result code and the splash-end event are only logged.
        MiCommplatform.Init(app, appInfo, new OnInitProcessListener() {

            @Override
            public void finishInitProcess(List<String> permissions, int code) {

                Log.i("ceshi", ":finishInitProcess: " + code);

            }


            @Override
            public void onMiSplashEnd() {

                Log.i("ceshi", ":onMiSplashEnd: ");

            }

        });
    }

    @Override
    public void doAttachBaseContext(Context base) {

    }



    MMBannerAd mBannerAd;
    @Override
    public void showVideo() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread. A cached ad is shown at once. Otherwise initVideo(true)
                // loads one, and its load callback calls showVideo again, which then takes the
                // first branch. If that load fails, doFail is sent and nothing retries.
                Log.i("ceshi", "run: _mmRewardVideoAd" + _mmRewardVideoAd);
                if (_mmRewardVideoAd != null) {
                    _mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i("ceshi", "onAdShown");

                            // The cache is cleared before the reload so the same ad object is
                            // never shown twice. The preload uses false, so the next ad waits for
                            // the next showVideo.
                            _mmRewardVideoAd = null;
                            initVideo(false);
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i("ceshi", "onAdClicked");
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            Log.i("ceshi", "onAdError");
                            // A failed ad is not shown again: the next showVideo loads a new one.
                            if (_mmRewardVideoAd == mmRewardVideoAd) _mmRewardVideoAd = null;
                            _iAdListeners.doFail("Video", "视频广告错误！");
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i("ceshi", "onAdVideoComplete");
                            // The game is rewarded when the video completes. onAdReward below only
                            // logs.
                            _iAdListeners.doComplete("Video");
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i("ceshi", "onAdClosed");
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                            Log.i("ceshi", "onAdReward");
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i("ceshi", "onAdVideoSkipped");
                        }

                    });
                    _mmRewardVideoAd.showAd((Activity) _app);

                } else {
                    initVideo(true);
                }
            }
        });
    }

    @Override
    public void showBanner(String location) {

        // Showing a banner also restarts the reward-video preload whenever no ad is cached.
        if (_mmRewardVideoAd == null) {
            initVideo(false);
        }
        // The native fallback in initxiaomiBanner runs while showBannerCount is at most 3. This
        // resets it for each showBanner.
        showBannerCount = 0;
        _iAdListeners.sendEvent("调用Banner广告");
        try {
            // This clears the old banner only when hidden_banner is set. The default path clears
            // the container again in showDefaultBanner.
            hideBanner(location);
            String bannerType = JNIHelper.getLocalConfigStr("banner_first_ad");
            Log.i("ceshi", "showBanner: " + bannerType);
            if (isBanner) {
                // "native" starts at native slot 0. "default", null and any other value all use
                // the default SDK banner.
                if (bannerType != null && bannerType.equals("native")) {
                    showNativeBannerAd(0);
                } else if (bannerType != null && bannerType.equals("default")) {
                    showDefaultBanner();
                } else {
                    showDefaultBanner();
                }
            } else {
                // When isBanner is false, only a native banner with is_native_refresh on is shown,
                // and every other case shows nothing.
                if (JNIHelper.getLocalConfigBool("is_native_refresh")) {
                    if (bannerType != null && bannerType.equals("native")) {
                        showNativeBannerAd(0);
                    }
                }
            }
        } catch (Exception e) {
            // Config lookups and the show calls throw into this catch, so a bad config leaves no
            // banner instead of crashing the game.
            e.printStackTrace();
        }
    }

    @Override
    public void showInterstitial() {

        isBannerShow = false;
        // Resets the fallback counter so each call gets the full default → native → default chain
        // again.
        showInterstitialCount = 0;
        Log.i("ceshi", "showInterstitial" + ":  ceshi");


        if (!JNIHelper.isNetworkAvailable()) {
            JNIHelper.setNetworkMethod();
        }
        Log.i("ceshi", "showInterstitial" + ":  ceshi2222");
        _iAdListeners.sendEvent("调用插屏广告");
        checkAndRequestPermissions();
        try {
            // Same choice as showBanner, plus "video", which loads a full-screen video that has no
            // count and no fallback. Null or unknown values use the default interstitial.
            String interstitialType = JNIHelper.getLocalConfigStr("intersititial_first_ad");
            Log.i("ceshi", "showInterstitial" + ":  ceshi3333333" + interstitialType);
            if (interstitialType != null && interstitialType.equals("native")) {
                showNativeInterstitialAd(0);
            } else if (interstitialType != null && interstitialType.equals("default")) {
                showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
            } else if (interstitialType != null && interstitialType.equals("video")) {
                showUnifieInterstitialVideo();
            } else {
                showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("Native: ShowInterstitial >>>> 调用插屏广告");
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: ShowInterstitial >>>> 调用插屏广告" + JNIHelper.isNetworkAvailable());
    }

    @Override
    public void hideBanner(String location) {
        try {
            // Nothing is hidden unless hidden_banner is true. location is only logged.
            if (JNIHelper.getLocalConfigBool("hidden_banner")) {
                isBanner = true;
                LogUtil.debug(JNIHelper.getSdkConfig().adName, "hideBanner >>>> location11111=" + location);
                hideBanner();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "JS: 隐藏Banner广告 >>>> location222222=" + location);

    }

    @Override
    public void showFullScreenVideo() {
        try {
            // Each call loads a new full-screen video and shows it as soon as it loads.
            _iAdListeners.sendEvent("调用插屏视频广告");
            showUnifieInterstitialVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println("Native: showFullScreenVideo >>>> 调用插屏视频广告 >>>>");
    }

    @Override
    public void showFloatIcon(int side, int s_id) {
        System.out.println("Native: showFloatIcon >>>> 调用浮窗广告");
    }

    public void hideFloatIcon() {
        System.out.println("Native: hideFloatIcon >>>> 隐藏浮窗广告");

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void gameExit() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, ">>>>:点击游戏退出");
        _iAdListeners.sendEvent("游戏退出-显示");
        try {
            // A missing exit_ad key, or a playing video, skips the ad. Value 1 shows a full-screen
            // video, 2 an interstitial, and any other value nothing. Exceptions are dropped
            // silently.
            if (!JNIHelper.localConfigIsNull("exit_ad")) {
                if (!insertVideoIsPlayIng) {
                    switch (JNIHelper.getLocalConfigInt("exit_ad")) {
                        case 1:
                            showFullScreenVideo();
                            System.out.println("退出弹视频广告");
                            break;
                        case 2:
                            showInterstitial();
                            System.out.println("退出弹插屏广告");
                            break;
                    }
                }
            }
        } catch (Exception e) {

        }


        // Ad loads are asynchronous, so the exit request goes out right away instead of waiting
        // for the ad.
        MiCommplatform.getInstance().miAppExit((Activity)_app, new OnExitListner() {
            @Override
            public void onExit(int code) {
                Log.i("ceshi", "onExit: "+code);
                // Only code 10001 finishes the activity and kills the process. Any other code
                // leaves the game running.
                if (code == 10001) {
                    ((Activity) _app).finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }

    //初始化原生插屏
    @Override
    public void initNativeInterstitial() {
        try {
            // Each call replaces the list. A non-string array entry throws ClassCastException,
            // which is caught and leaves only the entries built before it. A null array leaves the
            // list empty.
            interstitialList = new ArrayList<>();
            JSONArray native_intersititial_pos_id_array = JNIHelper.getLocalConfigJSONArray("native_intersititial_pos_id");
            if (native_intersititial_pos_id_array != null) {
                for (int i = 0; i < native_intersititial_pos_id_array.length(); i++) {
                    NativeInterstitialAd nativeInterstitialAd = new NativeInterstitialAd(this, (Activity) _app, (String) native_intersititial_pos_id_array.get(i), i);
                    interstitialList.add(nativeInterstitialAd);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index out of range, including a null list, falls back to the default interstitial. With no
     * native slots and a default interstitial that keeps failing, the chain goes default →
     * native(0) → default. showInterstitialCount goes 1, 2, 3, 4, and the fourth failure (4 > 3)
     * ends it, so at most four default requests follow one showInterstitial.
     */
    public void showNativeInterstitialAd(final int i) {

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Native slot i loads its own ad. When that slot does not exist,
                // showInterstitialAd runs, which raises showInterstitialCount.
                if (interstitialList != null && interstitialList.size() > i) {
                    interstitialList.get(i).loadNativeAd();
                } else {
                    _iAdListeners.sendEvent("原生插屏广告暂无数据");
                    try {
                        showInterstitialAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    //初始化原生Banner
    @Override
    public void initNativeBanner() {
        try {
            bannerList = new ArrayList<>();
            JSONArray native_banner_pos_id_array = JNIHelper.getLocalConfigJSONArray("native_banner_pos_id");
            // 200 is the default native banner size, and banner_show_height overrides it when the
            // key exists. The same value goes to every slot.
            int size = 200;
            if (JNIHelper.isLocalConfigKey("banner_show_height")) {
                size = JNIHelper.getLocalConfigInt("banner_show_height");
            }
            if (native_banner_pos_id_array != null) {
                for (int i = 0; i < native_banner_pos_id_array.length(); i++) {
                    // Each native banner gets this object, the activity, its position id and its
                    // index, so it can report back which slot it is.
                    NativeBannerAd nativeBannerAd = new NativeBannerAd(this, (Activity) _app, (String) native_banner_pos_id_array.get(i), size, i);
                    bannerList.add(nativeBannerAd);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNativeBannerAd(final int i) {

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no native slot, the default banner runs and raises showBannerCount. With no
                // native slots and every default load failing, the counts go 1, 2, 3, 4 after
                // showBanner resets it, so at most four default loads run.
                if (bannerList != null && bannerList.size() > i) {
                    bannerList.get(i).loadNativeAd();
                } else {
                    _iAdListeners.sendEvent("原生Banner广告暂无数据");
                    showDefaultBanner();
                }
            }
        });
    }

    public void showUnifieInterstitialVideo() {
        try {
            // Each call creates a new full-screen ad object for unified_intersititial_video_pos_id
            // and keeps the latest one in minsertVideo.
            minsertVideo = new MMAdFullScreenInterstitial(((Activity) _app).getApplication(), JNIHelper.getLocalConfigStr("unified_intersititial_video_pos_id"));
            minsertVideo.onCreate();
            MMAdConfig mmAdConfig = new MMAdConfig();
            mmAdConfig.supportDeeplink = true;
            mmAdConfig.imageHeight = 1920;
            mmAdConfig.imageWidth = 1080;
            mmAdConfig.viewWidth = 1080;
            mmAdConfig.viewHeight = 1920;
            mmAdConfig.setInsertActivity((Activity)_app);
            minsertVideo.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                @Override
                public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    // Shown as soon as it loads, with no interaction listener, so completion is
                    // never reported to _iAdListeners. Load errors do nothing.
                    mmFullScreenInterstitialAd.showAd((Activity)_app);

                }

                @Override
                public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doOnTrimMemory() {

    }

    @Override
    public void doOnTerminate() {

    }

    @Override
    public void doOnLowMemory() {

    }

    @Override
    public void doOnConfigurationChanged(Configuration newConfig) {

    }

    public boolean checkAdIsOverdu(AdType.YzAdType adType) {
        // Returns true for every adType.
        return true;
    }

    @Override
    public void doStart() {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void showNativeMoreGame() {
        LogUtil.debug(JNIHelper.getSdkConfig().adName, "Native: showMoreGame >>>> 调用原生更多游戏");
    }

    /**
     * When no installed app handles the URI, startActivity throws ActivityNotFoundException, which
     * is caught so the game keeps running.
     */
    @Override
    public void gotoYSIntent() {
        String marketId = "com.velsavex.hpryxscj.nearme.gamecenter";
        Uri uri = Uri.parse("market://details?id=" + marketId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            _app.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gotoMiniGameIntent() {
        String marketId = "com.velsavex.hcxssfr.kyx.nearme.gamecenter";
        Uri uri = Uri.parse("hap://game/" + marketId);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            _app.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void login() {

    }

    @Override
    public void loginOut() {

    }

    @Override
    public void share() {

    }


    @Override
    public void doStop() {

    }

    @Override
    public void doRestart() {

    }

    @Override
    public void doPause() {

    }


    @Override
    public void doDestroy() {

    }

    @Override
    public void doNewIntent(Intent intent) {

    }

    /**
     * Static, so the root overlay and banner box are shared by all instances. They are built once,
     * while bannerContainerView is still null, and then reused.
     */
    private static RelativeLayout rootContainer;
    private static RelativeLayout bannerContainerView;

    public void showDefaultBanner() {
        // Incremented before the load so the failure callbacks see this attempt's count.
        // hideBanner runs first so only one SDK banner sits in the container.
        showBannerCount++;
        hideBanner();
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bannerContainerView == null) {
                    initBannerContainerView();
                }
                try {
                    // An exception here is only printed and does not start the native fallback.
                    initxiaomiBanner();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void initBannerContainerView() {
        // A full-screen RelativeLayout is added on top of the activity content to hold the banner
        // box.
        rootContainer = new RelativeLayout(_app);
        RelativeLayout.LayoutParams rootContainerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((Activity) _app).addContentView(rootContainer, rootContainerParams);

        // 添加广告容器
        RelativeLayout.LayoutParams layoutParams;
        // The height is a raw pixel value: 220 in portrait with wrap-content width, 160 otherwise,
        // where the width is 400 dp converted by DensityUtil.
        if (JNIHelper.getSdkConfig().screenOrientation.equals("portrait")) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 220);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(_app, 400.0F), 160);
        }


        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bannerContainerView = new RelativeLayout(_app);
        bannerContainerView.setGravity(Gravity.BOTTOM);
        bannerContainerView.setLayoutParams(layoutParams);
        rootContainer.addView(bannerContainerView);
    }

    private void initxiaomiBanner() {
        // A new banner object is created on every call, using banner_pos_id from local config.
        MMAdBanner banner = new MMAdBanner(((Activity) _app).getApplication(), JNIHelper.getLocalConfigStr("banner_pos_id"));
        banner.onCreate();
        //根据广告位需要来设置
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 640;
        mmAdConfig.imageHeight = 320;
        mmAdConfig.viewWidth = 600;
        mmAdConfig.viewHeight = 90;
        // The SDK draws the banner into bannerContainerView, which hideBanner empties by removing
        // its children.
        mmAdConfig.setBannerContainer(bannerContainerView);
        mmAdConfig.setBannerActivity((Activity) _app);
        banner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // The delayed runnable reads this field when it runs, so it shows whichever ad
                    // was stored last.
                    mBannerAd = ads.get(0);
                    if (mBannerAd != null) {
                    // The banner is shown 500 ms after loading. Either a render failure or a load
                    // error falls back to native slot 0 while showBannerCount is at most 3.
                    new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onAdDismissed() {

                                    }

                                    @Override
                                    public void onAdRenderFail(int code, String msg) {
                                        if (showBannerCount <= 3) {
                                            showNativeBannerAd(0);
                                        }
                                    }
                                });
                            }
                        }, 500);

                    }
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                if (showBannerCount <= 3) {
                    showNativeBannerAd(0);
                }
            }
        });

    }


    /**
     * Sets isBanner and takes the SDK banner and any native banner off the screen.
     */
    public void hideBanner() {
        try {
            // The flag is set on the calling thread right away. The view changes are posted to the
            // UI thread.
            isBanner = true;
            ((Activity) _app).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bannerContainerView != null) {
                        // Only the children are removed. The container stays attached for the next
                        // default banner.
                        bannerContainerView.removeAllViews();
                    }
                    if (bannerList != null) {
                        for (NativeBannerAd nativeBannerAd : bannerList) {
                            // Every native slot is hidden, not just slot 0.
                            nativeBannerAd.hide();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideDefaultBanner() {
        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE keeps the banner's views and layout space. Nothing changes while the
                // container is empty.
                if (bannerContainerView != null && bannerContainerView.getChildCount() > 0) {
                    bannerContainerView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    public void showInterstitialAd() {
        // Used by the native interstitial fallback. Each call counts toward showInterstitialCount.
        showDefaultInterstitialAd(JNIHelper.getLocalConfigStr("intersititia_pos_id"));
    }

    private void showDefaultInterstitialAd(String adId) {

        // Counted on the caller's thread before the load is posted, so the callbacks compare
        // against this attempt.
        showInterstitialCount++;

        LogUtil.debug(JNIHelper.getSdkConfig().adName, "默认插屏ID  1====> " + adId);

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MMAdInterstitial insertad = new MMAdInterstitial(((Activity)_app).
                        getApplication(), adId);

                insertad.onCreate();

                MMAdConfig mmAdConfig = new MMAdConfig();
                mmAdConfig.supportDeeplink = true;
                mmAdConfig.imageHeight = 1920;
                mmAdConfig.imageWidth = 1080;
                mmAdConfig.viewWidth = 450;
                mmAdConfig.viewHeight = 300;
                // 插屏广告，横竖屏图片展示方式
                if(JNIHelper.getSdkConfig().screenOrientation.equals("portrait")){
                    mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
                }else{
                    mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
                }
                mmAdConfig.setInsertActivity((Activity)_app);
                insertad.load(mmAdConfig, new MMAdInterstitial.InsertAdListener() {
                    @Override
                    public void onInsertAdLoaded(List<MMInterstitialAd> list) {
                        // An empty or null list, or a null first ad, shows nothing and skips the
                        // native fallback.
                        if (list != null && list.size() > 0) {
                            MMInterstitialAd mAd = list.get(0);
                            if (mAd != null) {
                                mAd.show(new MMInterstitialAd.AdInsertActionListener() {
                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onAdDismissed() {

                                    }

                                    @Override
                                    public void onAdRenderFail(int code, String msg) {
                                        Log.i("ceshi", code + "onAdRenderFail: " + msg+"showInterstitialCount="+showInterstitialCount);
                                        // The fallback runs only while the count is at most 3.
                                        // Native slot 0 or, with no native slots, another default
                                        // request follows.
                                        if (showInterstitialCount <= 3) {
                                            showNativeInterstitialAd(0);
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onInsertAdLoadError(MMAdError error) {
                        Log.i("ceshi", error.errorCode+ "onAdRenderFail: " + error.errorMessage+"showInterstitialCount="+showInterstitialCount);
                        if (showInterstitialCount <= 3) {
                            showNativeInterstitialAd(0);
                        }
                    }
                });
            }
        });

    }



    // 全屏插屏广告
    MMAdFullScreenInterstitial minsertVideo;
    private void showDefaultFullScreenInterstitialAd(String adId) {

        LogUtil.debug(JNIHelper.getSdkConfig().adName, "默认插屏ID  1====> " + adId);

        ((Activity) _app).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loads a full-screen interstitial for adId on the UI thread with 1080x1920 images
                // and the same orientation mapping as the default interstitial. It is shown on
                // load, and load errors are only logged.
                MMAdFullScreenInterstitial mmadfullscreen = new MMAdFullScreenInterstitial(((Activity) _app).getApplication(), adId);
                mmadfullscreen.onCreate();
                MMAdConfig mmAdConfig = new MMAdConfig();

                // 全屏广告，开发者可以支持此配置实现点击跳转
                mmAdConfig.supportDeeplink = true;
                // 全屏插屏广告，图片规格为1080 1920
                mmAdConfig.imageHeight = 1920;
                mmAdConfig.imageWidth = 1080;

                // 插屏广告，横竖屏视频展示方式
                if(JNIHelper.getSdkConfig().screenOrientation.equals("portrait")){
                    mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
                }else{
                    mmAdConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
                }
                mmAdConfig.setInsertActivity((Activity)_app);
                mmadfullscreen.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
                    @Override
                    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                        mmFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                            @Override
                            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {
                            }

                            @Override
                            public void onAdShown(MMFullScreenInterstitialAd ad) {
                            }

                            @Override
                            public void onAdClosed(MMFullScreenInterstitialAd ad) {

                            }

                            @Override
                            public void onAdClicked(MMFullScreenInterstitialAd ad) {

                            }

                            @Override
                            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {

                            }

                            @Override
                            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                            }
                        });
                        mmFullScreenInterstitialAd.showAd((Activity) _app);


                    }

                    @Override
                    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {

                        Log.i("ceshi", mmAdError.errorMessage+"=onFullScreenInterstitialAdLoadError: "+mmAdError.errorCode);
                    }
                });
            }
        });

    }




    private void initVideo(final boolean ishow) {
        Log.i("ceshi", "1111showVideo: ");


        // The event is sent on every load, including silent preloads from init, showBanner and
        // onAdShown.
        _iAdListeners.sendEvent("调用视频广告");
        Log.i("ceshi", "2222showVideo: ");
        // Each call makes a new loader. When loads overlap, the last one to finish sets the cache,
        // and any ishow load then shows it.
        MMAdRewardVideo mAdRewardVideo = new MMAdRewardVideo(_app, JNIHelper.getLocalConfigStr("video_pos_id"));
        mAdRewardVideo.onCreate();
        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.imageWidth = 1080;
        mAdConfig.imageHeight = 1920;
        // Reward count 5 and a fixed userId are sent with every request.
        mAdConfig.rewardCount = 5;
        mAdConfig.userId = "test1234";
        mAdConfig.setRewardVideoActivity((Activity)_app);
        Log.i("ceshi", "3333showVideo: "+JNIHelper.getLocalConfigStr("video_pos_id"));
        mAdRewardVideo.load(mAdConfig,new MMAdRewardVideo.RewardVideoAdListener(){
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                _mmRewardVideoAd = mmRewardVideoAd;
                // true means the caller wants the ad now, so showVideo runs as soon as it loads.
                // false only fills the cache.
                if (ishow) {
                    showVideo();
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                Log.i("ceshi", "55555555showVideo: "+"mesg:"+mmAdError.errorMessage+"errorcode:"+mmAdError.errorCode);

                // Preload failures also reach doFail, with "2" as the first argument, while
                // playback errors use "Video".
                _iAdListeners.doFail("2", "视频广告错误！");
            }
        });

    }
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    /**
     * Passed to requestPermissions. The user's answer comes back to the activity's
     * onRequestPermissionsResult with this code.
     */
    public final int REQUEST_PERMISSIONS_CODE = 100;
    /**
     * Cached reward ad. Null means none is ready. It is set by the load callback and cleared once
     * shown or when showing it fails.
     */
    MMRewardVideoAd _mmRewardVideoAd = null;
    /**
     * mNeedRequestPMSList is cleared on each call and then lists every permission that is still
     * not granted. The request is skipped only when nothing is missing.
     */
    private void checkAndRequestPermissions() {
        mNeedRequestPMSList.clear();
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.INTERNET);
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_CALENDAR);
        }
        if (ActivityCompat.checkSelfPermission(_app, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (mNeedRequestPMSList.size() != 0) {
            // Only the missing permissions are requested, in the order they were checked.
            ActivityCompat.requestPermissions((Activity) _app, mNeedRequestPMSList.toArray(new String[0]), REQUEST_PERMISSIONS_CODE);
        }
    }

    @Override
    public void showPrivacyAgreement() {showDialogYsxy();}

    /**
     * Holds the shown dialog. builder.show() sets it before any button can be clicked, so the OK
     * button can dismiss it.
     */
    private AlertDialog alertd = null;

    /**
     * The dialog shows only while the stored "ysxy" value equals "true", as it does on a first
     * launch, when nothing is stored yet. Agreeing stores "false", so later launches skip it and go
     * straight to the game-center agreement and login. Declining finishes the activity without
     * storing anything, so the dialog appears again next launch. The builder leaves the dialog
     * cancelable, so Back closes it without either outcome.
     */
    public void showDialogYsxy() {
        if (LocalTools.getLocalDataStr("ysxy").isEmpty()) LocalTools.setLocalDataStr("ysxy", "true");
        if (LocalTools.getLocalDataStr("ysxy").equals("true")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(_app);
            View view = ((Activity) _app).getLayoutInflater().inflate(R.layout.ysxy_layout, null);

            TextView textView = view.findViewById(R.id.text5);
            textView.setClickable(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(_app, WebActivity.class);
                    _app.startActivity(intent);
                    // Viewing the policy keeps the value "true", so agreement is still pending.
                    // The web page opens over the dialog.
                    LocalTools.setLocalDataStr("ysxy", "true");
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 查看隐私政策 ");
                }
            });


            TextView tvCancel = view.findViewById(R.id.dialog_no);
            tvCancel.setClickable(true);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 不同意隐私政策 退出游戏 ");
                    ((Activity) _app).finish();
                }
            });
            Button okBtn = view.findViewById(R.id.dialog_yes);
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alertd != null) {
                        LocalTools.setLocalDataStr("ysxy", "false");
                        alertd.dismiss();
                    }

                    // Game-center login starts only after the user agrees, here or on a later
                    // launch below. init never starts it directly.
                    MiCommplatform.getInstance().onUserAgreed((Activity)_app);
                    miLogin();
                    Log.w(JNIHelper.getSdkConfig().adName, "showDialogYsxy: 同意隐私政策继续游戏 ");
                }
            });
            builder.setView(view);
            // show() both creates and displays the dialog. Keeping the result is what lets the OK
            // button dismiss it.
            alertd = builder.show();
        } else {
            // onUserAgreed is called on every launch after agreement, always before login.
            MiCommplatform.getInstance().onUserAgreed((Activity)_app);
            miLogin();
        }
    }

    private void miLogin(){
        // The 500 ms delay uses a Handler on the calling thread's looper, so the caller must be on
        // a looper thread such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The login result and account info are not used here.
                MiCommplatform.getInstance().miLogin((Activity)_app, new OnLoginProcessListener() {
                    @Override
                    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {

                    }
                });
            }
        }, 500);

    }
    protected void hideBottomStatusBar() {
    }

    private void hideActionStatusBar() {
    }

    private void getVerifiedInfo() {
    }

}
