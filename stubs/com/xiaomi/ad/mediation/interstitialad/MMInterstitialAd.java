// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): a loaded
// interstitial. Show answers shown.
package com.xiaomi.ad.mediation.interstitialad;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdLoader;

public class MMInterstitialAd {
    public interface AdInsertActionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    private final String tagId;

    MMInterstitialAd(String tagId) {
        this.tagId = tagId;
    }

    public void show(AdInsertActionListener listener) {
        Log.i(MMAdLoader.TAG, "MMInterstitialAd shown " + tagId);
        listener.onAdShow();
    }
}
