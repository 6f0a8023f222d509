package com.lanritor.vpnproxy.services;

import android.content.Context;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.ads.AdsLoader;

import se.c0;
import se.e0_2;

import wd.a_2;

/**
 * Holds one provider per AdsService constructor argument. Every get() resolves all providers again
 * and builds a new AdsService; nothing is cached here.
 */
public final class AdsService_Factory implements a_2 {
    private final wd.a_2<AdsLoader<l5.a_2>> adsLoaderProvider;
    private final wd.a_2<AppExecutors> appExecutorsProvider;
    private final wd.a_2<Context> contextProvider;
    private final wd.a_2<e0_2> coroutineScopeProvider;
    /**
     * The io and main dispatchers share the type c0. The compiler cannot catch a swap between
     * them, so their order in every argument list must match.
     */
    private final wd.a_2<c0> ioDispatcherProvider;
    private final wd.a_2<LogService> logServiceProvider;
    private final wd.a_2<c0> mainDispatcherProvider;
    private final wd.a_2<AdsLoader<p5.b_2>> nativeAdsLoaderProvider;

    /**
     * Argument order matches create, newInstance and the AdsService constructor; keep all four in
     * step.
     */
    public AdsService_Factory(wd.a_2<Context> contextProvider, wd.a_2<LogService> logServiceProvider, wd.a_2<AppExecutors> appExecutorsProvider, wd.a_2<e0_2> coroutineScopeProvider, wd.a_2<AdsLoader<l5.a_2>> adsLoaderProvider, wd.a_2<AdsLoader<p5.b_2>> nativeAdsLoaderProvider, wd.a_2<c0> ioDispatcherProvider, wd.a_2<c0> mainDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.logServiceProvider = logServiceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.adsLoaderProvider = adsLoaderProvider;
        this.nativeAdsLoaderProvider = nativeAdsLoaderProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    public static AdsService_Factory create(wd.a_2<Context> contextProvider, wd.a_2<LogService> logServiceProvider, wd.a_2<AppExecutors> appExecutorsProvider, wd.a_2<e0_2> coroutineScopeProvider, wd.a_2<AdsLoader<l5.a_2>> adsLoaderProvider, wd.a_2<AdsLoader<p5.b_2>> nativeAdsLoaderProvider, wd.a_2<c0> ioDispatcherProvider, wd.a_2<c0> mainDispatcherProvider) {
        return new AdsService_Factory(contextProvider, logServiceProvider, appExecutorsProvider, coroutineScopeProvider, adsLoaderProvider, nativeAdsLoaderProvider, ioDispatcherProvider, mainDispatcherProvider);
    }

    /**
     * Builds directly from values the caller already holds, skipping the providers.
     */
    public static AdsService newInstance(Context context, LogService logService, AppExecutors appExecutors, e0_2 coroutineScope, AdsLoader<l5.a_2> adsLoader, AdsLoader<p5.b_2> nativeAdsLoader, c0 ioDispatcher, c0 mainDispatcher) {
        return new AdsService(context, logService, appExecutors, coroutineScope, adsLoader, nativeAdsLoader, ioDispatcher, mainDispatcher);
    }

    @Override
    public AdsService get() {
        // Providers are queried in constructor-argument order, once each per call.
        return newInstance(this.contextProvider.get(), this.logServiceProvider.get(), this.appExecutorsProvider.get(), this.coroutineScopeProvider.get(), this.adsLoaderProvider.get(), this.nativeAdsLoaderProvider.get(), this.ioDispatcherProvider.get(), this.mainDispatcherProvider.get());
    }
}
