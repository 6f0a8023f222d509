/*
 * Fills six fields of a HomeFragment from six providers: a log service, a view model, a VPN
 * service interface, an ads service and two coroutine dispatchers. injectMembers asks each
 * provider for one value and assigns the values in a fixed order. Each static inject method writes
 * one field directly, so a caller can set a single dependency without providers. Every value comes
 * from a fresh get() call, so how much is shared across fragments depends on how each provider is
 * bound.
 */
package com.lanritor.vpnproxy.ui.home;

import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.services.VPNServiceInterface;
import com.lanritor.vpnproxy.utils.DefaultDispatcher;
import com.lanritor.vpnproxy.utils.IoDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<VPNServiceInterface> vpnServiceProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Both dispatcher providers are typed Provider<CoroutineDispatcher>, so only their position
   * separates them: the default dispatcher comes first and the IO dispatcher second. Swapping them
   * still compiles.
   */
  public HomeFragment_MembersInjector(Provider<LogService> logServiceProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<VPNServiceInterface> vpnServiceProvider,
      Provider<AdsService> adsServiceProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.logServiceProvider = logServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.vpnServiceProvider = vpnServiceProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<LogService> logServiceProvider, Provider<HomeViewModel> viewModelProvider,
      Provider<VPNServiceInterface> vpnServiceProvider,
      Provider<AdsService> adsServiceProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeFragment_MembersInjector(logServiceProvider, viewModelProvider, vpnServiceProvider, adsServiceProvider, defaultDispatcherProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Fields are set in parameter order. Any provider that throws leaves the fields after it
    // unset.
    injectLogService(instance, logServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectVpnService(instance, vpnServiceProvider.get());
    injectAdsService(instance, adsServiceProvider.get());
    injectDefaultDispatcher(instance, defaultDispatcherProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static void injectLogService(HomeFragment instance, LogService logService) {
    instance.logService = logService;
  }

  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectVpnService(HomeFragment instance, VPNServiceInterface vpnService) {
    instance.vpnService = vpnService;
  }

  public static void injectAdsService(HomeFragment instance, AdsService adsService) {
    instance.adsService = adsService;
  }

  /**
   * The qualifier annotations on these two setters record which dispatcher binding each field
   * expects, because the type alone can't tell the default and IO dispatchers apart.
   */
  @DefaultDispatcher
  public static void injectDefaultDispatcher(HomeFragment instance, CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  @IoDispatcher
  public static void injectIoDispatcher(HomeFragment instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
