package com.lanritor.vpnproxy;

import com.lanritor.vpnproxy.services.VPNServiceInterface;
import com.lanritor.vpnproxy.services.ads.AdsLoader;

import nc.a_2;

/**
 * Fills the three public fields of MyApplication. appOpenManager is not among them.
 */
public final class MyApplication_MembersInjector implements a_2<MyApplication> {
    private final wd.a_2<AdsLoader<l5.a_2>> adsLoaderProvider;
    private final wd.a_2<AdsLoader<p5.b_2>> nativeAdsLoaderProvider;
    private final wd.a_2<VPNServiceInterface> vpnServiceProvider;

    public MyApplication_MembersInjector(wd.a_2<AdsLoader<l5.a_2>> adsLoaderProvider, wd.a_2<AdsLoader<p5.b_2>> nativeAdsLoaderProvider, wd.a_2<VPNServiceInterface> vpnServiceProvider) {
        this.adsLoaderProvider = adsLoaderProvider;
        this.nativeAdsLoaderProvider = nativeAdsLoaderProvider;
        this.vpnServiceProvider = vpnServiceProvider;
    }

    /**
     * Calls each provider's get() once per injection, in this order: ads, native ads, VPN service.
     */
    public void injectMembers(MyApplication instance) {
        injectAdsLoader(instance, this.adsLoaderProvider.get());
        injectNativeAdsLoader(instance, this.nativeAdsLoaderProvider.get());
        injectVpnService(instance, this.vpnServiceProvider.get());
    }

    public static  nc.a_2<MyApplication> create(wd.a_2<AdsLoader<l5.a_2>> adsLoaderProvider, wd.a_2<AdsLoader<p5.b_2>> nativeAdsLoaderProvider, wd.a_2<VPNServiceInterface> vpnServiceProvider) {
        return new MyApplication_MembersInjector(adsLoaderProvider, nativeAdsLoaderProvider, vpnServiceProvider);
    }

    /**
     * Writes the field directly, bypassing the matching setter on MyApplication.
     */
    public static void injectAdsLoader(MyApplication instance, AdsLoader<l5.a_2> adsLoader) {
        instance.adsLoader = adsLoader;
    }

    public static void injectNativeAdsLoader(MyApplication instance, AdsLoader<p5.b_2> nativeAdsLoader) {
        instance.nativeAdsLoader = nativeAdsLoader;
    }

    public static void injectVpnService(MyApplication instance, VPNServiceInterface vpnService) {
        instance.vpnService = vpnService;
    }
}
