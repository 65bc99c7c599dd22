// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): a loaded reward
// video. Show plays it through at once: shown, complete, reward and closed, in that order. On a
// finishing activity it can't be shown and answers an error instead.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdLoader;

public class MMRewardVideoAd {
    public interface RewardVideoAdInteractionListener {
        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }

    private final String tagId;
    private RewardVideoAdInteractionListener listener;

    MMRewardVideoAd(String tagId) {
        this.tagId = tagId;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (activity.isFinishing()) {
            Log.i(MMAdLoader.TAG, "MMRewardVideoAd show error " + tagId);
            listener.onAdError(this, new MMAdError(MMAdError.ERROR_SHOW, "activity is finishing"));
            return;
        }
        Log.i(MMAdLoader.TAG, "MMRewardVideoAd shown " + tagId);
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
        listener.onAdReward(this, new MMAdReward());
        listener.onAdClosed(this);
    }
}
