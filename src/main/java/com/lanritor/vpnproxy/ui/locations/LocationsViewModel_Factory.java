/*
 * Builds LocationsViewModel instances for Dagger. It holds one provider per constructor
 * dependency: server groups, settings, billing, logging, a coroutine dispatcher for network work
 * and the app's static context. get() resolves all six providers and forwards the values to
 * newInstance, which calls the constructor. Each get() therefore builds a new view model unless
 * the injector caches the result.
 */
package com.lanritor.vpnproxy.ui.locations;

import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.repositories.ServerGroupRepository;
import com.lanritor.vpnproxy.repositories.SettingRepository;
import com.lanritor.vpnproxy.services.BillingService;
import com.lanritor.vpnproxy.services.LogService;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class LocationsViewModel_Factory implements Provider<LocationsViewModel> {
  private final Provider<ServerGroupRepository> serverGroupRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<LogService> logServiceProvider;

  /**
   * The view model receives this dispatcher already chosen; which threads it runs on is decided by
   * the binding that supplies the provider.
   */
  private final Provider<CoroutineDispatcher> networkDispatcherProvider;

  private final Provider<AppStaticContext> appStaticContextProvider;

  public LocationsViewModel_Factory(
      Provider<ServerGroupRepository> serverGroupRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<BillingService> billingServiceProvider, Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> networkDispatcherProvider,
      Provider<AppStaticContext> appStaticContextProvider) {
    this.serverGroupRepositoryProvider = serverGroupRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.networkDispatcherProvider = networkDispatcherProvider;
    this.appStaticContextProvider = appStaticContextProvider;
  }

  @Override
  public LocationsViewModel get() {
    // The providers are resolved in constructor parameter order on every call, so any of them that
    // creates objects will create a fresh dependency for each new view model.
    return newInstance(serverGroupRepositoryProvider.get(), settingRepositoryProvider.get(), billingServiceProvider.get(), logServiceProvider.get(), networkDispatcherProvider.get(), appStaticContextProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers; nothing is resolved until get() is
   * called.
   */
  public static LocationsViewModel_Factory create(
      Provider<ServerGroupRepository> serverGroupRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<BillingService> billingServiceProvider, Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> networkDispatcherProvider,
      Provider<AppStaticContext> appStaticContextProvider) {
    return new LocationsViewModel_Factory(serverGroupRepositoryProvider, settingRepositoryProvider, billingServiceProvider, logServiceProvider, networkDispatcherProvider, appStaticContextProvider);
  }

  /**
   * Lets callers that already hold the six dependencies build the view model directly, bypassing
   * the providers; the argument order must match the LocationsViewModel constructor.
   */
  public static LocationsViewModel newInstance(
      ServerGroupRepository serverGroupRepository, SettingRepository settingRepository,
      BillingService billingService, LogService logService, CoroutineDispatcher networkDispatcher,
      AppStaticContext appStaticContext) {
    return new LocationsViewModel(serverGroupRepository, settingRepository, billingService, logService, networkDispatcher, appStaticContext);
  }
}
