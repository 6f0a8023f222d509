// Stands in for Google Mobile Ads' InterstitialAd (shrunk name l5.a_2, a = load; Kotlin code also names it
// com.google.android.gms.ads.interstitial.InterstitialAd). Every load answers "No fill." on the main looper, so no
// instance is ever made and nothing shows.
package l5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import c5.k_2;
import c5.l_2;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new l_2(3, "No fill.")));
    }

    public abstract void setFullScreenContentCallback(k_2 callback);

    public abstract void show(Activity activity);
}
