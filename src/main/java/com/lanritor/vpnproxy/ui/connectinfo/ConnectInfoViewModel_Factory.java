/*
 * A Dagger factory that builds ConnectInfoViewModel from six providers, for ads, the VPN service,
 * the server group and setting repositories, an IO coroutine dispatcher and the static app
 * context. create only stores the providers. Each get call pulls one value from every provider and
 * passes them to newInstance, which calls the constructor in a fixed argument order.
 */
package com.lanritor.vpnproxy.ui.connectinfo;

import javax.inject.Provider;

import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.repositories.ServerGroupRepository;
import com.lanritor.vpnproxy.repositories.SettingRepository;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.VPNServiceInterface;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements the raw Provider type, so get's ConnectInfoViewModel return type comes from covariant
 * overriding rather than a type argument.
 */
public final class ConnectInfoViewModel_Factory implements Provider {
    private final Provider<AdsService> adsServiceProvider;

    private final Provider<VPNServiceInterface> vpnServiceProvider;

    private final Provider<ServerGroupRepository> serverGroupRepositoryProvider;

    private final Provider<SettingRepository> settingRepositoryProvider;

    /**
     * Dispatcher handed to the view model, which it presumably uses for background coroutine work.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<AppStaticContext> appStaticContextProvider;

    public ConnectInfoViewModel_Factory(
            Provider<AdsService> adsServiceProvider,
            Provider<VPNServiceInterface> vpnServiceProvider,
            Provider<ServerGroupRepository> serverGroupRepositoryProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<AppStaticContext> appStaticContextProvider) {
        this.adsServiceProvider = adsServiceProvider;
        this.vpnServiceProvider = vpnServiceProvider;
        this.serverGroupRepositoryProvider = serverGroupRepositoryProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appStaticContextProvider = appStaticContextProvider;
    }

    @Override
    public ConnectInfoViewModel get() {
        // Every call builds a new view model and asks each provider again, so scoped providers
        // give shared dependencies and unscoped ones fresh objects.
        return newInstance(
                adsServiceProvider.get(),
                vpnServiceProvider.get(),
                serverGroupRepositoryProvider.get(),
                settingRepositoryProvider.get(),
                ioDispatcherProvider.get(),
                appStaticContextProvider.get());
    }

    /**
     * Static entry point that only wraps the providers, so none of them is invoked until get runs.
     */
    public static ConnectInfoViewModel_Factory create(
            Provider<AdsService> adsServiceProvider,
            Provider<VPNServiceInterface> vpnServiceProvider,
            Provider<ServerGroupRepository> serverGroupRepositoryProvider,
            Provider<SettingRepository> settingRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<AppStaticContext> appStaticContextProvider) {
        return new ConnectInfoViewModel_Factory(
                adsServiceProvider,
                vpnServiceProvider,
                serverGroupRepositoryProvider,
                settingRepositoryProvider,
                ioDispatcherProvider,
                appStaticContextProvider);
    }

    public static ConnectInfoViewModel newInstance(
            AdsService adsService,
            VPNServiceInterface vpnService,
            ServerGroupRepository serverGroupRepository,
            SettingRepository settingRepository,
            CoroutineDispatcher ioDispatcher,
            AppStaticContext appStaticContext) {
        // Arguments go in the same order as the constructor parameters, so reordering the
        // constructor means changing this call to match.
        return new ConnectInfoViewModel(
                adsService,
                vpnService,
                serverGroupRepository,
                settingRepository,
                ioDispatcher,
                appStaticContext);
    }
}
