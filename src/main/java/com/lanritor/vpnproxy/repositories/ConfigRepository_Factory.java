package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.dao.ConfigDao;
import com.lanritor.vpnproxy.dao.FeatureToggleDao;
import com.lanritor.vpnproxy.dao.SubscriptionDao;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.LogService;

import se.c0;
import se.e0_2;
import w0.i_2;
import wd.a_2;
import z0.d_2;

/**
 * Builds a new ConfigRepository on every get() and caches nothing, so any sharing depends entirely
 * on what the providers hand back.
 */
public final class ConfigRepository_Factory implements a_2 {
  private final a_2<ConfigDao> configDaoProvider;

  private final a_2<SubscriptionDao> subscriptionDaoProvider;

  private final a_2<FeatureToggleDao> featureToggleDaoProvider;

  private final a_2<AppExecutors> appExecutorsProvider;

  private final a_2<AdsService> adsServiceProvider;

  private final a_2<LogService> logServiceProvider;

  private final a_2<e0_2> coroutineScopeProvider;

  private final a_2<i_2<d_2>> preferencesDataStoreProvider;

  private final a_2<AppStaticContext> appStaticContextProvider;

  /**
   * The single-thread and io providers share type c0 and are told apart only by position. Argument
   * order must stay identical in the constructor, get(), create and newInstance.
   */
  private final a_2<c0> singleThreadDispatcherProvider;

  private final a_2<c0> ioDispatcherProvider;

  public ConfigRepository_Factory(
      a_2<ConfigDao> configDaoProvider, a_2<SubscriptionDao> subscriptionDaoProvider,
      a_2<FeatureToggleDao> featureToggleDaoProvider,
      a_2<AppExecutors> appExecutorsProvider, a_2<AdsService> adsServiceProvider,
      a_2<LogService> logServiceProvider, a_2<e0_2> coroutineScopeProvider,
      a_2<i_2<d_2>> preferencesDataStoreProvider,
      a_2<AppStaticContext> appStaticContextProvider,
      a_2<c0> singleThreadDispatcherProvider,
      a_2<c0> ioDispatcherProvider) {
    this.configDaoProvider = configDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.featureToggleDaoProvider = featureToggleDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.appStaticContextProvider = appStaticContextProvider;
    this.singleThreadDispatcherProvider = singleThreadDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ConfigRepository get() {
    // Every provider is read on each call, in constructor parameter order. Swapping the two c0
    // arguments would still compile but pass the repository the wrong dispatcher.
    return newInstance(configDaoProvider.get(), subscriptionDaoProvider.get(), featureToggleDaoProvider.get(), appExecutorsProvider.get(), adsServiceProvider.get(), logServiceProvider.get(), coroutineScopeProvider.get(), preferencesDataStoreProvider.get(), appStaticContextProvider.get(), singleThreadDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same providers.
   */
  public static ConfigRepository_Factory create(a_2<ConfigDao> configDaoProvider,
      a_2<SubscriptionDao> subscriptionDaoProvider,
      a_2<FeatureToggleDao> featureToggleDaoProvider,
      a_2<AppExecutors> appExecutorsProvider, a_2<AdsService> adsServiceProvider,
      a_2<LogService> logServiceProvider, a_2<e0_2> coroutineScopeProvider,
      a_2<i_2<d_2>> preferencesDataStoreProvider,
      a_2<AppStaticContext> appStaticContextProvider,
      a_2<c0> singleThreadDispatcherProvider,
      a_2<c0> ioDispatcherProvider) {
    return new ConfigRepository_Factory(configDaoProvider, subscriptionDaoProvider, featureToggleDaoProvider, appExecutorsProvider, adsServiceProvider, logServiceProvider, coroutineScopeProvider, preferencesDataStoreProvider, appStaticContextProvider, singleThreadDispatcherProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository directly from ready instances. This argument list must track the
   * ConfigRepository constructor exactly.
   */
  public static ConfigRepository newInstance(ConfigDao configDao,
      SubscriptionDao subscriptionDao, FeatureToggleDao featureToggleDao,
      AppExecutors appExecutors, AdsService adsService, LogService logService,
      e0_2 coroutineScope, i_2<d_2> preferencesDataStore,
      AppStaticContext appStaticContext, c0 singleThreadDispatcher,
      c0 ioDispatcher) {
    return new ConfigRepository(configDao, subscriptionDao, featureToggleDao, appExecutors, adsService, logService, coroutineScope, preferencesDataStore, appStaticContext, singleThreadDispatcher, ioDispatcher);
  }
}
