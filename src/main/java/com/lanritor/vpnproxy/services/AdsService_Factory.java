/*
 * Builds AdsService instances for javax.inject: the constructor stores one Provider per
 * dependency, and each get call asks every provider for a value and passes them to newInstance,
 * which calls the AdsService constructor directly. Because get always calls newInstance, each call
 * builds a new AdsService, while whether the dependencies inside it are shared depends only on
 * what the providers return. create is a static alias for the constructor, and newInstance serves
 * callers that already hold the dependencies.
 */
package com.lanritor.vpnproxy.services;

import android.content.Context;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.ads.AdsLoader;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class AdsService_Factory implements Provider {
    private final Provider<AdsLoader<l5.a_2>> adsLoaderProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    /**
     * The io and main dispatchers share the type CoroutineDispatcher. The compiler cannot catch a swap between
     * them, so their order in every argument list must match.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<LogService> logServiceProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;
    private final Provider<AdsLoader<p5.b_2>> nativeAdsLoaderProvider;

    /**
     * The parameters follow the same order as in create and newInstance, with the io dispatcher
     * before the main dispatcher in all three lists.
     */
    public AdsService_Factory(Provider<Context> contextProvider, Provider<LogService> logServiceProvider, Provider<AppExecutors> appExecutorsProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AdsLoader<l5.a_2>> adsLoaderProvider, Provider<AdsLoader<p5.b_2>> nativeAdsLoaderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.logServiceProvider = logServiceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.adsLoaderProvider = adsLoaderProvider;
        this.nativeAdsLoaderProvider = nativeAdsLoaderProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    public static AdsService_Factory create(Provider<Context> contextProvider, Provider<LogService> logServiceProvider, Provider<AppExecutors> appExecutorsProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AdsLoader<l5.a_2>> adsLoaderProvider, Provider<AdsLoader<p5.b_2>> nativeAdsLoaderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
        return new AdsService_Factory(contextProvider, logServiceProvider, appExecutorsProvider, coroutineScopeProvider, adsLoaderProvider, nativeAdsLoaderProvider, ioDispatcherProvider, mainDispatcherProvider);
    }

    /**
     * Takes dependencies that are already resolved and does no provider lookups of its own.
     */
    public static AdsService newInstance(Context context, LogService logService, AppExecutors appExecutors, CoroutineScope coroutineScope, AdsLoader<l5.a_2> adsLoader, AdsLoader<p5.b_2> nativeAdsLoader, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
        return new AdsService(context, logService, appExecutors, coroutineScope, adsLoader, nativeAdsLoader, ioDispatcher, mainDispatcher);
    }

    /**
     * The providers are called in constructor-parameter order, so any side effects of their get
     * calls happen in that order on every call.
     */
    @Override
    public AdsService get() {
        return newInstance(this.contextProvider.get(), this.logServiceProvider.get(), this.appExecutorsProvider.get(), this.coroutineScopeProvider.get(), this.adsLoaderProvider.get(), this.nativeAdsLoaderProvider.get(), this.ioDispatcherProvider.get(), this.mainDispatcherProvider.get());
    }
}
