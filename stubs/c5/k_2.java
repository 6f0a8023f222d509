// Stands in for Google Mobile Ads' FullScreenContentCallback (shrunk name c5.k_2; Kotlin code also names it
// com.google.android.gms.ads.FullScreenContentCallback).
package c5;

public abstract class k_2 {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a_2 adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
