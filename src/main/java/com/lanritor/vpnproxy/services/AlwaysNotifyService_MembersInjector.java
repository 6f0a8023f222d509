package com.lanritor.vpnproxy.services;

import com.lanritor.vpnproxy.repositories.ConfigRepository;

import nc.a_2;

import se.e0_2;

/**
 * Fills fields on an AlwaysNotifyService that already exists, rather than constructing one.
 */
public final class AlwaysNotifyService_MembersInjector implements a_2<AlwaysNotifyService> {
    private final wd.a_2<ConfigRepository> configRepositoryProvider;
    private final wd.a_2<e0_2> coroutineScopeProvider;
    private final wd.a_2<VPNServiceInterface> vpnServiceProvider;

    public AlwaysNotifyService_MembersInjector(wd.a_2<VPNServiceInterface> vpnServiceProvider, wd.a_2<ConfigRepository> configRepositoryProvider, wd.a_2<e0_2> coroutineScopeProvider) {
        this.vpnServiceProvider = vpnServiceProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static a_2<AlwaysNotifyService> create(wd.a_2<VPNServiceInterface> vpnServiceProvider, wd.a_2<ConfigRepository> configRepositoryProvider, wd.a_2<e0_2> coroutineScopeProvider) {
        return new AlwaysNotifyService_MembersInjector(vpnServiceProvider, configRepositoryProvider, coroutineScopeProvider);
    }

    /**
     * The static setters write the fields directly, so the fields must stay reachable from this
     * package. Callers can also use them without an injector instance.
     */
    public static void injectConfigRepository(AlwaysNotifyService alwaysNotifyService, ConfigRepository configRepository) {
        alwaysNotifyService.configRepository = configRepository;
    }

    public static void injectCoroutineScope(AlwaysNotifyService alwaysNotifyService, e0_2 coroutineScope) {
        alwaysNotifyService.coroutineScope = coroutineScope;
    }

    public static void injectVpnService(AlwaysNotifyService alwaysNotifyService, VPNServiceInterface vpnService) {
        alwaysNotifyService.vpnService = vpnService;
    }

    /**
     * Fields are set in the order vpnService, configRepository, coroutineScope. Each provider is
     * queried once per call, and calling again overwrites values already set.
     */
    public void injectMembers(AlwaysNotifyService alwaysNotifyService) {
        injectVpnService(alwaysNotifyService, this.vpnServiceProvider.get());
        injectConfigRepository(alwaysNotifyService, this.configRepositoryProvider.get());
        injectCoroutineScope(alwaysNotifyService, this.coroutineScopeProvider.get());
    }
}
