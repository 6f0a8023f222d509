package com.lanritor.vpnproxy.services;

import android.content.Context;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository;
import com.lanritor.vpnproxy.repositories.ConnectLocationRepository;
import com.lanritor.vpnproxy.repositories.SServerRepository;
import com.lanritor.vpnproxy.repositories.SettingDatastoreRepository;

import se.c0;
import se.e0_2;

import wd.a_2;

/**
 * Builds a ShadowsocksService from twelve sources. get() always constructs a new instance and
 * reads every source again.
 */
public final class ShadowsocksService_Factory implements a_2<ShadowsocksService> {
  private final a_2<AppExecutors> appExecutorsProvider;
  private final a_2<Context> contextProvider;
  private final a_2<ConfigDatastoreRepository> configRepositoryProvider;
  /**
   * defaultDispatcherProvider, mainDispatcherProvider and networkDispatcherProvider share type c0.
   * A swap between any two compiles without error and passes the wrong dispatcher.
   */
  private final a_2<c0> defaultDispatcherProvider;
  private final a_2<LimitDialogService> limitDialogServiceProvider;
  private final a_2<ConnectLocationRepository> locationRepositoryProvider;
  private final a_2<LogService> logServiceProvider;
  private final a_2<c0> mainDispatcherProvider;
  private final a_2<c0> networkDispatcherProvider;
  private final a_2<e0_2> coroutineScopeProvider;
  private final a_2<SServerRepository> sServerRepositoryProvider;
  /**
   * This is a SettingDatastoreRepository, unlike the SettingRepository that BillingService_Factory
   * uses.
   */
  private final a_2<SettingDatastoreRepository> settingRepositoryProvider;

  /**
   * The parameter order follows ShadowsocksService's constructor: location, sServer, setting,
   * context and so on, ending with dispatchers main, network, default and then limitDialogService.
   * It differs from the field order, so edit create and newInstance together.
   */
  public ShadowsocksService_Factory(a_2<ConnectLocationRepository> locationRepositoryProvider, a_2<SServerRepository> sServerRepositoryProvider, a_2<SettingDatastoreRepository> settingRepositoryProvider, a_2<Context> contextProvider, a_2<AppExecutors> appExecutorsProvider, a_2<LogService> logServiceProvider, a_2<ConfigDatastoreRepository> configRepositoryProvider, a_2<e0_2> coroutineScopeProvider, a_2<c0> mainDispatcherProvider, a_2<c0> networkDispatcherProvider, a_2<c0> defaultDispatcherProvider, a_2<LimitDialogService> limitDialogServiceProvider) {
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
    // The sources are read left to right in constructor order.
    return newInstance(this.locationRepositoryProvider.get(), this.sServerRepositoryProvider.get(), this.settingRepositoryProvider.get(), this.contextProvider.get(), this.appExecutorsProvider.get(), this.logServiceProvider.get(), this.configRepositoryProvider.get(), this.coroutineScopeProvider.get(), this.mainDispatcherProvider.get(), this.networkDispatcherProvider.get(), this.defaultDispatcherProvider.get(), this.limitDialogServiceProvider.get());
  }

  public static ShadowsocksService_Factory create(a_2<ConnectLocationRepository> locationRepositoryProvider, a_2<SServerRepository> sServerRepositoryProvider, a_2<SettingDatastoreRepository> settingRepositoryProvider, a_2<Context> contextProvider, a_2<AppExecutors> appExecutorsProvider, a_2<LogService> logServiceProvider, a_2<ConfigDatastoreRepository> configRepositoryProvider, a_2<e0_2> coroutineScopeProvider, a_2<c0> mainDispatcherProvider, a_2<c0> networkDispatcherProvider, a_2<c0> defaultDispatcherProvider, a_2<LimitDialogService> limitDialogServiceProvider) {
    return new ShadowsocksService_Factory(locationRepositoryProvider, sServerRepositoryProvider, settingRepositoryProvider, contextProvider, appExecutorsProvider, logServiceProvider, configRepositoryProvider, coroutineScopeProvider, mainDispatcherProvider, networkDispatcherProvider, defaultDispatcherProvider, limitDialogServiceProvider);
  }

  public static ShadowsocksService newInstance(ConnectLocationRepository locationRepository, SServerRepository sServerRepository, SettingDatastoreRepository settingRepository, Context context, AppExecutors appExecutors, LogService logService, ConfigDatastoreRepository configRepository, e0_2 coroutineScope, c0 mainDispatcher, c0 networkDispatcher, c0 defaultDispatcher, LimitDialogService limitDialogService) {
    return new ShadowsocksService(locationRepository, sServerRepository, settingRepository, context, appExecutors, logService, configRepository, coroutineScope, mainDispatcher, networkDispatcher, defaultDispatcher, limitDialogService);
  }
}
