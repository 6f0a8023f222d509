package com.lanritor.vpnproxy.services.ads;

import android.app.Activity;

import com.lanritor.vpnproxy.services.AdsService;

/**
 * initAd takes its timeout as an int; this interface fixes no time unit for it.
 */
public interface InterstitialAdInterface {
    void cancelLoad();

    Object initAd(int timeout, be.d_2<? super AdsService.States> continuation);

    boolean isLoaded();

    boolean isShown();

    void setActivity(Activity activity);

    Object show(be.d_2<? super AdsService.States> continuation);

    Object showCompleteOnShown(be.d_2<? super AdsService.States> continuation);
}
