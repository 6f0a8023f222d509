/*
 * Dagger factory that builds LoadingViewModel objects from eight providers. The constructor and
 * create only store the providers. Each get() call asks every provider for a value, in
 * constructor-argument order, and passes the results to the static newInstance, which calls the
 * view model's constructor. newInstance can also be called directly with ready values, bypassing
 * the providers.
 */
package com.lanritor.vpnproxy.ui.loading;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.repositories.ConfigRepository;
import com.lanritor.vpnproxy.repositories.SettingRepository;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.InternetConnectionService;
import com.lanritor.vpnproxy.services.LogService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingViewModel_Factory implements Provider<LoadingViewModel> {
  // The fields hold providers, not values, so no dependency is resolved until get() runs.
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<InternetConnectionService> internetConnectionServiceProvider;

  // This provider and the next share one type, so passing them in swapped order to create compiles
  // but gives the view model the wrong dispatchers.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public LoadingViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<AdsService> adsServiceProvider,
      Provider<LogService> logServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.internetConnectionServiceProvider = internetConnectionServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public LoadingViewModel get() {
    // No result is cached: two get() calls build two view models, though the dependencies inside
    // them may be shared if their providers are scoped.
    return newInstance(settingRepositoryProvider.get(), configRepositoryProvider.get(), adsServiceProvider.get(), logServiceProvider.get(), appExecutorsProvider.get(), internetConnectionServiceProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  // This matches the constructor, and its arguments must follow the constructor's order exactly.
  public static LoadingViewModel_Factory create(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AdsService> adsServiceProvider, Provider<LogService> logServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new LoadingViewModel_Factory(settingRepositoryProvider, configRepositoryProvider, adsServiceProvider, logServiceProvider, appExecutorsProvider, internetConnectionServiceProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // The parameter order mirrors LoadingViewModel's constructor, and get() relies on that order
  // when it passes the provider values through.
  public static LoadingViewModel newInstance(SettingRepository settingRepository,
      ConfigRepository configRepository, AdsService adsService, LogService logService,
      AppExecutors appExecutors, InternetConnectionService internetConnectionService,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new LoadingViewModel(settingRepository, configRepository, adsService, logService, appExecutors, internetConnectionService, ioDispatcher, mainDispatcher);
  }
}
