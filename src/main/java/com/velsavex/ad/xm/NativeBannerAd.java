/*
 * Loads a native ad for one slot id and shows its title as a plain text bar, full width and pinned
 * to the bottom of the activity's content. Each loadNativeAd call creates and starts its own
 * loader, and a successful load goes to show, which replaces any bar this object already holds. A
 * load or render failure hands index + 1 to XiaomiAd.showNativeBannerAd, and a shown ad clears the
 * owner's isBanner flag.
 */
package com.velsavex.ad.xm;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.nativead.MMAdNative;
import com.xiaomi.ad.mediation.nativead.MMNativeAd;

import java.util.List;

/**
 * One native banner slot, shown at the bottom of the game, size pixels high. Once it is up the
 * banner counts as not hidden (isBanner false); a load or render error hands on to the next slot
 * through XiaomiAd.
 */
public class NativeBannerAd {
    private final XiaomiAd xiaomiAd;
    private final Activity activity;
    private final String posId;
    /**
     * Height of the bar in pixels, used as the layout height.
     */
    private final int size;
    private final int index;
    /**
     * The bar on screen, or null when none is up; hide uses it to find and remove the view.
     */
    private TextView bannerView;

    public NativeBannerAd(XiaomiAd xiaomiAd, Activity activity, String posId, int size, int index) {
        this.xiaomiAd = xiaomiAd;
        this.activity = activity;
        this.posId = posId;
        this.size = size;
        this.index = index;
    }

    public void loadNativeAd() {
        MMAdNative adNative = new MMAdNative(activity.getApplication(), posId);
        adNative.onCreate();
        adNative.load(new MMAdConfig(), new MMAdNative.NativeAdListener() {
            @Override
            public void onNativeAdLoaded(List<MMNativeAd> ads) {
                // Only the first ad of the loaded list is shown.
                show(ads.get(0));
            }

            @Override
            public void onNativeAdLoadError(MMAdError error) {
                xiaomiAd.showNativeBannerAd(index + 1);
            }
        });
    }

    private void show(MMNativeAd ad) {
        // Removes any earlier bar first, so repeated shows on this object keep a single bar on
        // screen.
        hide();
        bannerView = new TextView(activity);
        bannerView.setText(ad.getTitle());
        bannerView.setTextColor(Color.WHITE);
        bannerView.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        bannerView.setGravity(Gravity.CENTER);
        // The FrameLayout params with Gravity.BOTTOM lay the bar over the game at the bottom edge,
        // size pixels tall and as wide as the content.
        activity.addContentView(bannerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size, Gravity.BOTTOM));
        ad.registerView(bannerView, new MMNativeAd.NativeAdInteractionListener() {
            @Override
            public void onAdShown() {
                // The flag changes only when the ad reports it was shown, not when the view is
                // added.
                xiaomiAd.isBanner = false;
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                // The failed bar is taken down before the next slot is asked for, so nothing is
                // left behind.
                hide();
                xiaomiAd.showNativeBannerAd(index + 1);
            }
        });
    }

    /**
     * Takes the banner off the screen, if it is up.
     */
    public void hide() {
        // The parent is only read while a bar is attached; clearing the field afterwards makes a
        // second hide do nothing.
        if (bannerView != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            bannerView = null;
        }
    }
}
