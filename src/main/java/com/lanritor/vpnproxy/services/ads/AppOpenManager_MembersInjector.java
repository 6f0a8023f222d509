package com.lanritor.vpnproxy.services.ads;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.utils.IoDispatcher;
import com.lanritor.vpnproxy.utils.MainDispatcher;

import se.c0;
import se.e0_2;

/**
 * Assigns each dependency directly to AppOpenManager's fields, so those fields must stay
 * non-private and keep these types.
 */
public final class AppOpenManager_MembersInjector implements nc.a_2<AppOpenManager> {
    private final wd.a_2<AdsService> adsServiceProvider;
    private final wd.a_2<AppExecutors> appExecutorsProvider;
    private final wd.a_2<e0_2> coroutineScopeProvider;
    /**
     * Both dispatchers share one type, so only argument position tells them apart. The constructor
     * takes main before IO, the reverse of the field order, and swapping the arguments silently
     * swaps the dispatchers.
     */
    private final wd.a_2<c0> ioDispatcherProvider;
    private final wd.a_2<c0> mainDispatcherProvider;

    public AppOpenManager_MembersInjector(wd.a_2<AdsService> adsServiceProvider, wd.a_2<AppExecutors> appExecutorsProvider, wd.a_2<e0_2> coroutineScopeProvider, wd.a_2<c0> mainDispatcherProvider, wd.a_2<c0> ioDispatcherProvider) {
        this.adsServiceProvider = adsServiceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static nc.a_2<AppOpenManager> create(wd.a_2<AdsService> adsServiceProvider, wd.a_2<AppExecutors> appExecutorsProvider, wd.a_2<e0_2> coroutineScopeProvider, wd.a_2<c0> mainDispatcherProvider, wd.a_2<c0> ioDispatcherProvider) {
        return new AppOpenManager_MembersInjector(adsServiceProvider, appExecutorsProvider, coroutineScopeProvider, mainDispatcherProvider, ioDispatcherProvider);
    }

    public static void injectAdsService(AppOpenManager appOpenManager, AdsService adsService) {
        appOpenManager.adsService = adsService;
    }

    public static void injectAppExecutors(AppOpenManager appOpenManager, AppExecutors appExecutors) {
        appOpenManager.appExecutors = appExecutors;
    }

    public static void injectCoroutineScope(AppOpenManager appOpenManager, e0_2 coroutineScope) {
        appOpenManager.coroutineScope = coroutineScope;
    }

    @IoDispatcher
    public static void injectIoDispatcher(AppOpenManager appOpenManager, c0 ioDispatcher) {
        appOpenManager.ioDispatcher = ioDispatcher;
    }

    @MainDispatcher
    public static void injectMainDispatcher(AppOpenManager appOpenManager, c0 mainDispatcher) {
        appOpenManager.mainDispatcher = mainDispatcher;
    }

    /**
     * Each provider is asked once per call. The order does not matter, since every inject method
     * writes a separate field.
     */
    public void injectMembers(AppOpenManager appOpenManager) {
        injectAdsService(appOpenManager, this.adsServiceProvider.get());
        injectAppExecutors(appOpenManager, this.appExecutorsProvider.get());
        injectCoroutineScope(appOpenManager, this.coroutineScopeProvider.get());
        injectMainDispatcher(appOpenManager, this.mainDispatcherProvider.get());
        injectIoDispatcher(appOpenManager, this.ioDispatcherProvider.get());
    }
}
