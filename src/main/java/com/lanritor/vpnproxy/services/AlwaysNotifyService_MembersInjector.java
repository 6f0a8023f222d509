/*
 * Fills three fields of an AlwaysNotifyService after it has been built, as a Dagger
 * MembersInjector. Each static inject method writes one field directly, and injectMembers reads
 * each provider once and sets the fields in the order VPN service, config repository, coroutine
 * scope. The static methods set a single field without needing an injector instance or any
 * providers.
 */
package com.lanritor.vpnproxy.services;

import javax.inject.Provider;

import com.lanritor.vpnproxy.repositories.ConfigRepository;

import dagger.MembersInjector;

import kotlinx.coroutines.CoroutineScope;

public final class AlwaysNotifyService_MembersInjector implements MembersInjector<AlwaysNotifyService> {
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<VPNServiceInterface> vpnServiceProvider;

    public AlwaysNotifyService_MembersInjector(Provider<VPNServiceInterface> vpnServiceProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.vpnServiceProvider = vpnServiceProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static MembersInjector<AlwaysNotifyService> create(Provider<VPNServiceInterface> vpnServiceProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new AlwaysNotifyService_MembersInjector(vpnServiceProvider, configRepositoryProvider, coroutineScopeProvider);
    }

    /**
     * The field is written directly, so it must be visible from this package, and the assignment
     * replaces any earlier value.
     */
    public static void injectConfigRepository(AlwaysNotifyService alwaysNotifyService, ConfigRepository configRepository) {
        alwaysNotifyService.configRepository = configRepository;
    }

    public static void injectCoroutineScope(AlwaysNotifyService alwaysNotifyService, CoroutineScope coroutineScope) {
        alwaysNotifyService.coroutineScope = coroutineScope;
    }

    public static void injectVpnService(AlwaysNotifyService alwaysNotifyService, VPNServiceInterface vpnService) {
        alwaysNotifyService.vpnService = vpnService;
    }

    /**
     * Each call asks every provider again, so injecting the same service twice can give it
     * different objects unless the providers return shared ones.
     */
    public void injectMembers(AlwaysNotifyService alwaysNotifyService) {
        injectVpnService(alwaysNotifyService, this.vpnServiceProvider.get());
        injectConfigRepository(alwaysNotifyService, this.configRepositoryProvider.get());
        injectCoroutineScope(alwaysNotifyService, this.coroutineScopeProvider.get());
    }
}
