// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): the native ad loader.
package com.xiaomi.ad.mediation.nativead;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

import java.util.Collections;
import java.util.List;

public class MMAdNative extends MMAdLoader {
    public interface NativeAdListener {
        void onNativeAdLoaded(List<MMNativeAd> ads);

        void onNativeAdLoadError(MMAdError error);
    }

    public MMAdNative(Context context, String tagId) {
        super(tagId);
    }

    public void load(MMAdConfig config, NativeAdListener listener) {
        answer(() -> listener.onNativeAdLoaded(Collections.singletonList(new MMNativeAd(tagId))),
                listener::onNativeAdLoadError);
    }
}
