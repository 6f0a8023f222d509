/*
 * Dagger members injector for LoadingActivity that holds seven providers, one per injected field.
 * The constructor and create only store them. injectMembers asks each provider for a value in
 * field order and passes it to a static setter that assigns the activity field directly. The two
 * dispatcher setters carry the IoDispatcher and MainDispatcher qualifiers, which tell apart two
 * fields of the same CoroutineDispatcher type.
 */
package com.lanritor.vpnproxy.ui.loading;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.repositories.SettingRepository;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.utils.IoDispatcher;
import com.lanritor.vpnproxy.utils.MainDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {
  private final Provider<AdsService> adsServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<LoadingViewModel> viewModelProvider;

  // This provider and the next share the CoroutineDispatcher type, so passing them in swapped
  // order to the constructor or create still compiles but injects each dispatcher into the other's
  // field.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Providers are only stored here; no value is requested until injectMembers runs, so a failing
  // dependency surfaces at injection time, not at construction.
  public LoadingActivity_MembersInjector(Provider<AdsService> adsServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LogService> logServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<LoadingViewModel> viewModelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.adsServiceProvider = adsServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.logServiceProvider = logServiceProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<LoadingActivity> create(Provider<AdsService> adsServiceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LogService> logServiceProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<LoadingViewModel> viewModelProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new LoadingActivity_MembersInjector(adsServiceProvider, appExecutorsProvider, logServiceProvider, settingRepositoryProvider, viewModelProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // The setters run in declaration order, and nothing is rolled back on failure. If a provider
  // throws, the fields set before it stay assigned and the later ones stay unset.
  @Override
  public void injectMembers(LoadingActivity instance) {
    injectAdsService(instance, adsServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectLogService(instance, logServiceProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  public static void injectAdsService(LoadingActivity instance, AdsService adsService) {
    instance.adsService = adsService;
  }

  public static void injectAppExecutors(LoadingActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectLogService(LoadingActivity instance, LogService logService) {
    instance.logService = logService;
  }

  public static void injectSettingRepository(LoadingActivity instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectViewModel(LoadingActivity instance, LoadingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // The qualifier marks which dispatcher binding must be supplied to this setter. The same holds
  // for the main dispatcher setter below.
  @IoDispatcher
  public static void injectIoDispatcher(LoadingActivity instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @MainDispatcher
  public static void injectMainDispatcher(LoadingActivity instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
