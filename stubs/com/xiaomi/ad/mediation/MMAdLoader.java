// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): what every ad kind's
// loader shares. A load answers on the main thread, as the service would: an ad for any slot id,
// a load error for a null or empty one. Each answer and each show goes to Android's log.
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

public abstract class MMAdLoader {
    public static final String TAG = "MMAdStandIn";

    protected final String tagId;

    protected MMAdLoader(String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    protected void answer(Runnable loaded, Consumer<MMAdError> failed) {
        final String kind = getClass().getSimpleName();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tagId == null || tagId.isEmpty()) {
                Log.i(TAG, kind + " load error: no slot id");
                failed.accept(new MMAdError(MMAdError.ERROR_NO_TAG_ID, "no slot id"));
            } else {
                Log.i(TAG, kind + " loaded " + tagId);
                loaded.run();
            }
        });
    }
}
