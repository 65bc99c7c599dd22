/*
 * Loads a native ad for one slot id and shows it as an alert dialog titled with the ad's title and
 * one negative button, which closes the dialog because a null button listener still dismisses it.
 * The dialog's whole window view is registered with the ad, so the ad reports shown or a render
 * failure. Every loadNativeAd call creates a new loader, and a load error or render failure hands
 * index + 1 to XiaomiAd.showNativeInterstitialAd.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.app.AlertDialog;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.nativead.MMAdNative;
import com.xiaomi.ad.mediation.nativead.MMNativeAd;

import java.util.List;

/**
 * One native interstitial slot. It shows over the game with a close button; a load or render error
 * hands on to the next slot through XiaomiAd.
 */
public class NativeInterstitialAd {
    private final XiaomiAd xiaomiAd;
    private final Activity activity;
    private final String posId;
    private final int index;

    public NativeInterstitialAd(XiaomiAd xiaomiAd, Activity activity, String posId, int index) {
        this.xiaomiAd = xiaomiAd;
        this.activity = activity;
        this.posId = posId;
        this.index = index;
    }

    public void loadNativeAd() {
        MMAdNative adNative = new MMAdNative(activity.getApplication(), posId);
        adNative.onCreate();
        adNative.load(new MMAdConfig(), new MMAdNative.NativeAdListener() {
            @Override
            public void onNativeAdLoaded(List<MMNativeAd> ads) {
                show(ads.get(0));
            }

            @Override
            public void onNativeAdLoadError(MMAdError error) {
                xiaomiAd.showNativeInterstitialAd(index + 1);
            }
        });
    }

    private void show(MMNativeAd ad) {
        // Kept final so the render-fail callback can dismiss this same dialog.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(ad.getTitle())
                .setNegativeButton("关闭", null)
                .show();
        ad.registerView(dialog.getWindow().getDecorView(), new MMNativeAd.NativeAdInteractionListener() {
            // Showing needs no action here, unlike the banner, which clears XiaomiAd's flag.
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                // The failed dialog is closed before the next slot is tried, so dialogs do not
                // stack up.
                dialog.dismiss();
                xiaomiAd.showNativeInterstitialAd(index + 1);
            }
        });
    }
}
