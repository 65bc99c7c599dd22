// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): a loaded banner. It
// shows as a solid placeholder of the requested view size in the container that the load was given.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    private final MMAdConfig config;
    private final String tagId;

    MMBannerAd(MMAdConfig config, String tagId) {
        this.config = config;
        this.tagId = tagId;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.getBannerContainer();
        View placeholder = new View(container.getContext());
        placeholder.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        container.addView(placeholder, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        Log.i(MMAdLoader.TAG, "MMBannerAd shown " + tagId);
        listener.onAdShow();
    }
}
