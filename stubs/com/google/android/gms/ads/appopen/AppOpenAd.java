// Stands in for Google Mobile Ads' AppOpenAd: every load answers "No fill." on the main looper, so no instance is ever
// made and nothing shows.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import c5.k_2;
import c5.l_2;

public abstract class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new l_2(3, "No fill.")));
    }

    public abstract k_2 getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(k_2 callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(l_2 loadAdError) {
        }
    }
}
