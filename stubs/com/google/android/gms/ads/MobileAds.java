// Stands in for Google Mobile Ads' MobileAds: initialize completes on the main looper and reports an initialization status.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h5.b_2;
import h5.c_2;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2() {
        }));
    }
}
