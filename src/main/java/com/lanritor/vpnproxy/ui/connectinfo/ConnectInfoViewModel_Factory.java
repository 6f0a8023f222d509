package com.lanritor.vpnproxy.ui.connectinfo;

import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.repositories.ServerGroupRepository;
import com.lanritor.vpnproxy.repositories.SettingRepository;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.VPNServiceInterface;

import se.c0;

/**
 * Holds only providers, and nothing is resolved until get is called.
 */
public final class ConnectInfoViewModel_Factory implements wd.a_2 {
    private final wd.a_2<AdsService> adsServiceProvider;

    private final wd.a_2<VPNServiceInterface> vpnServiceProvider;

    private final wd.a_2<ServerGroupRepository> serverGroupRepositoryProvider;

    private final wd.a_2<SettingRepository> settingRepositoryProvider;

    private final wd.a_2<c0> ioDispatcherProvider;

    private final wd.a_2<AppStaticContext> appStaticContextProvider;

    public ConnectInfoViewModel_Factory(
            wd.a_2<AdsService> adsServiceProvider,
            wd.a_2<VPNServiceInterface> vpnServiceProvider,
            wd.a_2<ServerGroupRepository> serverGroupRepositoryProvider,
            wd.a_2<SettingRepository> settingRepositoryProvider,
            wd.a_2<c0> ioDispatcherProvider,
            wd.a_2<AppStaticContext> appStaticContextProvider) {
        this.adsServiceProvider = adsServiceProvider;
        this.vpnServiceProvider = vpnServiceProvider;
        this.serverGroupRepositoryProvider = serverGroupRepositoryProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appStaticContextProvider = appStaticContextProvider;
    }

    @Override
    public ConnectInfoViewModel get() {
        return newInstance(
                adsServiceProvider.get(),
                vpnServiceProvider.get(),
                serverGroupRepositoryProvider.get(),
                settingRepositoryProvider.get(),
                ioDispatcherProvider.get(),
                appStaticContextProvider.get());
    }

    /**
     * Only wraps the providers, the same as calling the constructor.
     */
    public static ConnectInfoViewModel_Factory create(
            wd.a_2<AdsService> adsServiceProvider,
            wd.a_2<VPNServiceInterface> vpnServiceProvider,
            wd.a_2<ServerGroupRepository> serverGroupRepositoryProvider,
            wd.a_2<SettingRepository> settingRepositoryProvider,
            wd.a_2<c0> ioDispatcherProvider,
            wd.a_2<AppStaticContext> appStaticContextProvider) {
        return new ConnectInfoViewModel_Factory(
                adsServiceProvider,
                vpnServiceProvider,
                serverGroupRepositoryProvider,
                settingRepositoryProvider,
                ioDispatcherProvider,
                appStaticContextProvider);
    }

    /**
     * Builds from ready values without any provider. The argument order mirrors the
     * ConnectInfoViewModel constructor.
     */
    public static ConnectInfoViewModel newInstance(
            AdsService adsService,
            VPNServiceInterface vpnService,
            ServerGroupRepository serverGroupRepository,
            SettingRepository settingRepository,
            c0 ioDispatcher,
            AppStaticContext appStaticContext) {
        return new ConnectInfoViewModel(
                adsService,
                vpnService,
                serverGroupRepository,
                settingRepository,
                ioDispatcher,
                appStaticContext);
    }
}
