// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): a loaded full-screen
// video. Show answers shown.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdLoader;

public class MMFullScreenInterstitialAd {
    public interface FullScreenInterstitialAdInteractionListener {
        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg);

        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
    }

    private final String tagId;
    private FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(String tagId) {
        this.tagId = tagId;
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Only logs and reports shown; the activity goes unused, and unlike the real ad, closed and
     * complete never arrive.
     */
    public void showAd(Activity activity) {
        Log.i(MMAdLoader.TAG, "MMFullScreenInterstitialAd shown " + tagId);
        if (listener != null) {
            listener.onAdShown(this);
        }
    }
}
