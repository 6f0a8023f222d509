// Stands in for Google Mobile Ads' banner AdView: a plain view; every load answers "No fill." to its AdListener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import c5.c_2;
import c5.g_2;
import c5.l_2;

public class AdView extends FrameLayout {
    private g_2 adSize;
    private String adUnitId;
    private c_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public c_2 getAdListener() {
        return adListener;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        c_2 listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new l_2(3, "No fill.")));
        }
    }
}
