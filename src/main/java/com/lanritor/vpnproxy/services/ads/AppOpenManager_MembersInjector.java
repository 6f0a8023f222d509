/*
 * Fills the injectable fields of an AppOpenManager from five providers. create or the constructor
 * captures the providers. injectMembers then calls get() on each provider once per target and
 * writes the result through the static inject methods. Those static methods can also set a single
 * field directly. The ads service, executors and scope are set first, then the main dispatcher,
 * then the IO dispatcher.
 */
package com.lanritor.vpnproxy.services.ads;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.utils.IoDispatcher;
import com.lanritor.vpnproxy.utils.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppOpenManager_MembersInjector implements MembersInjector<AppOpenManager> {
    private final Provider<AdsService> adsServiceProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    /**
     * Both dispatcher providers have the same type, so only their order in the constructor and the
     * qualifiers on the inject methods tell them apart.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;

    /**
     * The main-dispatcher provider comes before the IO one here, the reverse of the field order,
     * so callers passing them positionally must keep this order.
     */
    public AppOpenManager_MembersInjector(Provider<AdsService> adsServiceProvider, Provider<AppExecutors> appExecutorsProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.adsServiceProvider = adsServiceProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Factory with the same argument order as the constructor; it only wraps the providers and
     * gets no values yet.
     */
    public static MembersInjector<AppOpenManager> create(Provider<AdsService> adsServiceProvider, Provider<AppExecutors> appExecutorsProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new AppOpenManager_MembersInjector(adsServiceProvider, appExecutorsProvider, coroutineScopeProvider, mainDispatcherProvider, ioDispatcherProvider);
    }

    public static void injectAdsService(AppOpenManager appOpenManager, AdsService adsService) {
        appOpenManager.adsService = adsService;
    }

    public static void injectAppExecutors(AppOpenManager appOpenManager, AppExecutors appExecutors) {
        appOpenManager.appExecutors = appExecutors;
    }

    public static void injectCoroutineScope(AppOpenManager appOpenManager, CoroutineScope coroutineScope) {
        appOpenManager.coroutineScope = coroutineScope;
    }

    /**
     * The qualifier marks which CoroutineDispatcher binding belongs in this field, as both
     * dispatchers share one type.
     */
    @IoDispatcher
    public static void injectIoDispatcher(AppOpenManager appOpenManager, CoroutineDispatcher ioDispatcher) {
        appOpenManager.ioDispatcher = ioDispatcher;
    }

    @MainDispatcher
    public static void injectMainDispatcher(AppOpenManager appOpenManager, CoroutineDispatcher mainDispatcher) {
        appOpenManager.mainDispatcher = mainDispatcher;
    }

    /**
     * Each call pulls fresh values from the providers, so whether two managers share an instance
     * depends on how each provider is scoped.
     */
    public void injectMembers(AppOpenManager appOpenManager) {
        injectAdsService(appOpenManager, this.adsServiceProvider.get());
        injectAppExecutors(appOpenManager, this.appExecutorsProvider.get());
        injectCoroutineScope(appOpenManager, this.coroutineScopeProvider.get());
        injectMainDispatcher(appOpenManager, this.mainDispatcherProvider.get());
        injectIoDispatcher(appOpenManager, this.ioDispatcherProvider.get());
    }
}
