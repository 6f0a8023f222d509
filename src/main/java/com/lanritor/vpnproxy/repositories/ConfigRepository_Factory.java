/*
 * Builds ConfigRepository instances for dependency injection from eleven providers, covering the
 * DAOs, the ads and log services, a coroutine scope, the preferences DataStore, the app context
 * and two coroutine dispatchers. The constructor and the static create only store the providers.
 * Only get() resolves them, and it passes the results through newInstance into the repository
 * constructor. Because get() calls every provider on each call, whether repeated repositories
 * share a dependency depends on the providers, not on this class.
 */
package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.dao.ConfigDao;
import com.lanritor.vpnproxy.dao.FeatureToggleDao;
import com.lanritor.vpnproxy.dao.SubscriptionDao;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.LogService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.datastore.core.DataStore;
import javax.inject.Provider;
import androidx.datastore.preferences.core.Preferences;

public final class ConfigRepository_Factory implements Provider<ConfigRepository> {
  /**
   * Each field holds a provider rather than a value, so the dependency is looked up only when
   * get() runs.
   */
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<FeatureToggleDao> featureToggleDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  private final Provider<AppStaticContext> appStaticContextProvider;

  /**
   * The single-thread and io providers share type CoroutineDispatcher and are told apart only by position. Argument
   * order must stay identical in the constructor, get(), create and newInstance.
   */
  private final Provider<CoroutineDispatcher> singleThreadDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Keeps each provider unresolved. No get() is called here, so building the factory creates no
   * dependency.
   */
  public ConfigRepository_Factory(
      Provider<ConfigDao> configDaoProvider, Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<FeatureToggleDao> featureToggleDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AdsService> adsServiceProvider,
      Provider<LogService> logServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<AppStaticContext> appStaticContextProvider,
      Provider<CoroutineDispatcher> singleThreadDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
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
    // Every provider is read on each call, in constructor parameter order. Swapping the two CoroutineDispatcher
    // arguments would still compile but pass the repository the wrong dispatcher.
    return newInstance(configDaoProvider.get(), subscriptionDaoProvider.get(), featureToggleDaoProvider.get(), appExecutorsProvider.get(), adsServiceProvider.get(), logServiceProvider.get(), coroutineScopeProvider.get(), preferencesDataStoreProvider.get(), appStaticContextProvider.get(), singleThreadDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Its parameter list mirrors the constructor
   * exactly, with the single-thread dispatcher before the io dispatcher.
   */
  public static ConfigRepository_Factory create(Provider<ConfigDao> configDaoProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<FeatureToggleDao> featureToggleDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AdsService> adsServiceProvider,
      Provider<LogService> logServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<AppStaticContext> appStaticContextProvider,
      Provider<CoroutineDispatcher> singleThreadDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConfigRepository_Factory(configDaoProvider, subscriptionDaoProvider, featureToggleDaoProvider, appExecutorsProvider, adsServiceProvider, logServiceProvider, coroutineScopeProvider, preferencesDataStoreProvider, appStaticContextProvider, singleThreadDispatcherProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the repository straight from values that are already resolved, with no provider
   * involved. get() relies on this method, so any change to ConfigRepository's constructor
   * signature must be mirrored here and in get().
   */
  public static ConfigRepository newInstance(ConfigDao configDao,
      SubscriptionDao subscriptionDao, FeatureToggleDao featureToggleDao,
      AppExecutors appExecutors, AdsService adsService, LogService logService,
      CoroutineScope coroutineScope, DataStore<Preferences> preferencesDataStore,
      AppStaticContext appStaticContext, CoroutineDispatcher singleThreadDispatcher,
      CoroutineDispatcher ioDispatcher) {
    // Arguments are passed by position, so ConfigRepository's constructor must declare the same
    // types in this order.
    return new ConfigRepository(configDao, subscriptionDao, featureToggleDao, appExecutors, adsService, logService, coroutineScope, preferencesDataStore, appStaticContext, singleThreadDispatcher, ioDispatcher);
  }
}
