/*
 * Fills MyApplication's two ads loaders and its VPN service from three javax.inject Providers.
 * injectMembers asks each provider once per call, in the order ads loader, native ads loader, VPN
 * service, and hands each result to a static helper that writes the public field directly. Those
 * helpers bypass MyApplication's setters and their j.e check. create is a static factory
 * equivalent to the constructor.
 */
package com.lanritor.vpnproxy;

import javax.inject.Provider;

import com.lanritor.vpnproxy.services.VPNServiceInterface;
import com.lanritor.vpnproxy.services.ads.AdsLoader;

import dagger.MembersInjector;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
    private final Provider<AdsLoader<l5.a_2>> adsLoaderProvider;
    private final Provider<AdsLoader<p5.b_2>> nativeAdsLoaderProvider;
    private final Provider<VPNServiceInterface> vpnServiceProvider;

    public MyApplication_MembersInjector(Provider<AdsLoader<l5.a_2>> adsLoaderProvider, Provider<AdsLoader<p5.b_2>> nativeAdsLoaderProvider, Provider<VPNServiceInterface> vpnServiceProvider) {
        this.adsLoaderProvider = adsLoaderProvider;
        this.nativeAdsLoaderProvider = nativeAdsLoaderProvider;
        this.vpnServiceProvider = vpnServiceProvider;
    }

    /**
     * Calling it again queries every provider anew and overwrites all three fields; whether that
     * yields new instances depends on the providers.
     */
    public void injectMembers(MyApplication instance) {
        injectAdsLoader(instance, this.adsLoaderProvider.get());
        injectNativeAdsLoader(instance, this.nativeAdsLoaderProvider.get());
        injectVpnService(instance, this.vpnServiceProvider.get());
    }

    public static  MembersInjector<MyApplication> create(Provider<AdsLoader<l5.a_2>> adsLoaderProvider, Provider<AdsLoader<p5.b_2>> nativeAdsLoaderProvider, Provider<VPNServiceInterface> vpnServiceProvider) {
        return new MyApplication_MembersInjector(adsLoaderProvider, nativeAdsLoaderProvider, vpnServiceProvider);
    }

    /**
     * A null argument is stored as is, and MyApplication's getter then takes its unset path.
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
