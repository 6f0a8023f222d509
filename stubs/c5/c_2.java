// Stands in for Google Mobile Ads' AdListener (shrunk name c5.c_2; Kotlin code also names it com.google.android.gms.ads.AdListener).
package c5;

public abstract class c_2 {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(l_2 loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
