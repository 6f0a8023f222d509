// Stands in for Google Mobile Ads' InterstitialAdLoadCallback (shrunk name l5.b_2).
package l5;

import c5.l_2;

public abstract class b_2 {
    public void onAdLoaded(a_2 interstitialAd) {
    }

    public void onAdFailedToLoad(l_2 loadAdError) {
    }
}
