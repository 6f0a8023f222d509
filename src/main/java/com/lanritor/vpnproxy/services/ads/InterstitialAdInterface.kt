/*
 * Suspend calls initialise and show an interstitial ad, each returning an AdsService.States; plain
 * calls cancel loading, report whether it is loaded or shown, and set the Activity.
 */
package com.lanritor.vpnproxy.services.ads;

import android.app.Activity;

import com.lanritor.vpnproxy.services.AdsService;

public interface InterstitialAdInterface {
    fun cancelLoad();

    suspend fun initAd(timeout: Int): AdsService.States;

    fun isLoaded(): Boolean;

    fun isShown(): Boolean;

    fun setActivity(activity: Activity);

    suspend fun show(): AdsService.States;

    suspend fun showCompleteOnShown(): AdsService.States;
}
