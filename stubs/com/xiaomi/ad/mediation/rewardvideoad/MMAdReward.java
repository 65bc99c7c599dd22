// Stand-in for the Xiaomi mediation ad SDK (not served by any registry here): the reward that a
// watched video earns.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
