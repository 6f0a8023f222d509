/*
 * Builds ShadowsocksService objects from twelve Provider sources. The constructor and create only
 * store the providers. get() asks each provider once, in constructor-parameter order, and passes
 * the values to newInstance, which calls the ShadowsocksService constructor, so every get()
 * returns a new service. The fields are declared in a different order from the parameters; only
 * the parameter order matters for wiring.
 */
package com.lanritor.vpnproxy.services;

import android.content.Context;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository;
import com.lanritor.vpnproxy.repositories.ConnectLocationRepository;
import com.lanritor.vpnproxy.repositories.SServerRepository;
import com.lanritor.vpnproxy.repositories.SettingDatastoreRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class ShadowsocksService_Factory implements Provider<ShadowsocksService> {
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigDatastoreRepository> configRepositoryProvider;
  /**
   * defaultDispatcherProvider, mainDispatcherProvider and networkDispatcherProvider share type CoroutineDispatcher.
   * A swap between any two compiles without error and passes the wrong dispatcher.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;
  private final Provider<LimitDialogService> limitDialogServiceProvider;
  private final Provider<ConnectLocationRepository> locationRepositoryProvider;
  private final Provider<LogService> logServiceProvider;
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;
  private final Provider<CoroutineDispatcher> networkDispatcherProvider;
  /**
   * This is a plain CoroutineScope, as in LimitDialogService_Factory, not the
   * LifecycleCoroutineScope of BillingService_Factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<SServerRepository> sServerRepositoryProvider;
  /**
   * settingRepositoryProvider holds a SettingDatastoreRepository and configRepositoryProvider
   * holds a ConfigDatastoreRepository. Their types differ, so unlike the dispatchers, a swap
   * between them is caught at compile time.
   */
  private final Provider<SettingDatastoreRepository> settingRepositoryProvider;

  /**
   * Parameter order is location, sServer, setting, context, appExecutors, log, config and scope,
   * then the dispatchers as main, network and default, and last limitDialogService; create and
   * newInstance use the same order.
   */
  public ShadowsocksService_Factory(Provider<ConnectLocationRepository> locationRepositoryProvider, Provider<SServerRepository> sServerRepositoryProvider, Provider<SettingDatastoreRepository> settingRepositoryProvider, Provider<Context> contextProvider, Provider<AppExecutors> appExecutorsProvider, Provider<LogService> logServiceProvider, Provider<ConfigDatastoreRepository> configRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineDispatcher> networkDispatcherProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<LimitDialogService> limitDialogServiceProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.sServerRepositoryProvider = sServerRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.logServiceProvider = logServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.networkDispatcherProvider = networkDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.limitDialogServiceProvider = limitDialogServiceProvider;
  }

  @Override
  public ShadowsocksService get() {
    // Each service costs twelve provider get() calls. The dispatchers are read as main, network,
    // default, matching the constructor, and reordering them here or in newInstance would hand the
    // service a different dispatcher with no error. A provider that throws aborts this call.
    return newInstance(this.locationRepositoryProvider.get(), this.sServerRepositoryProvider.get(), this.settingRepositoryProvider.get(), this.contextProvider.get(), this.appExecutorsProvider.get(), this.logServiceProvider.get(), this.configRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.mainDispatcherProvider.get(), this.networkDispatcherProvider.get(), this.defaultDispatcherProvider.get(), this.limitDialogServiceProvider.get());
  }

  /**
   * Static form of the constructor; like the constructor, it calls no provider, so creating the
   * factory cannot fail on a dependency value.
   */
  public static ShadowsocksService_Factory create(Provider<ConnectLocationRepository> locationRepositoryProvider, Provider<SServerRepository> sServerRepositoryProvider, Provider<SettingDatastoreRepository> settingRepositoryProvider, Provider<Context> contextProvider, Provider<AppExecutors> appExecutorsProvider, Provider<LogService> logServiceProvider, Provider<ConfigDatastoreRepository> configRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineDispatcher> networkDispatcherProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<LimitDialogService> limitDialogServiceProvider) {
    return new ShadowsocksService_Factory(locationRepositoryProvider, sServerRepositoryProvider, settingRepositoryProvider, contextProvider, appExecutorsProvider, logServiceProvider, configRepositoryProvider, coroutineScopeProvider, mainDispatcherProvider, networkDispatcherProvider, defaultDispatcherProvider, limitDialogServiceProvider);
  }

  /**
   * Takes ready values in the same twelve-slot order and passes them straight to the
   * ShadowsocksService constructor.
   */
  public static ShadowsocksService newInstance(ConnectLocationRepository locationRepository, SServerRepository sServerRepository, SettingDatastoreRepository settingRepository, Context context, AppExecutors appExecutors, LogService logService, ConfigDatastoreRepository configRepository, CoroutineScope coroutineScope, CoroutineDispatcher mainDispatcher, CoroutineDispatcher networkDispatcher, CoroutineDispatcher defaultDispatcher, LimitDialogService limitDialogService) {
    return new ShadowsocksService(locationRepository, sServerRepository, settingRepository, context, appExecutors, logService, configRepository, coroutineScope, mainDispatcher, networkDispatcher, defaultDispatcher, limitDialogService);
  }
}
