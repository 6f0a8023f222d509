// Stands in for Google Mobile Ads' RewardedAdLoadCallback (shrunk name r5.c_2).
package r5;

import c5.l_2;

public abstract class c_2 {
    public void onAdLoaded(b_2 rewardedAd) {
    }

    public void onAdFailedToLoad(l_2 loadAdError) {
    }
}
