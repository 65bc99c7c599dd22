// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): the interstitial loader.
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial extends MMAdLoader {
    public interface InsertAdListener {
        void onInsertAdLoaded(List<MMInterstitialAd> ads);

        void onInsertAdLoadError(MMAdError error);
    }

    public MMAdInterstitial(Context context, String tagId) {
        super(tagId);
    }

    /**
     * The config goes unused here, while the real loader requests an ad that can come back empty.
     */
    public void load(MMAdConfig config, InsertAdListener listener) {
        answer(() -> listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd(tagId))),
                listener::onInsertAdLoadError);
    }
}
