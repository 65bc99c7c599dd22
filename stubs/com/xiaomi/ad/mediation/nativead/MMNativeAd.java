// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): a loaded native ad,
// whose view the game draws. Its title names the slot; registering the view answers shown.
package com.xiaomi.ad.mediation.nativead;

import android.util.Log;
import android.view.View;

import com.xiaomi.ad.mediation.MMAdLoader;

public class MMNativeAd {
    public interface NativeAdInteractionListener {
        void onAdShown();

        void onAdRenderFail(int code, String msg);
    }

    private final String tagId;

    MMNativeAd(String tagId) {
        this.tagId = tagId;
    }

    public String getTitle() {
        return "广告 " + tagId;
    }

    public void registerView(View view, NativeAdInteractionListener listener) {
        Log.i(MMAdLoader.TAG, "MMNativeAd shown " + tagId);
        listener.onAdShown();
    }
}
