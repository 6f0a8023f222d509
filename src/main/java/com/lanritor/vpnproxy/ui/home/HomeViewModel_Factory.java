/*
 * Builds HomeViewModel objects from six providers: a VPN service interface, billing, ads, a
 * location repository, logging and a lifecycle coroutine scope. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor in the same order. create
 * is a static twin of the constructor.
 */
package com.lanritor.vpnproxy.ui.home;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.lanritor.vpnproxy.repositories.LocationRepository;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.BillingService;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.services.VPNServiceInterface;

import javax.inject.Provider;

/**
 * Implements the raw Provider type. get() still returns HomeViewModel through a covariant
 * override, but code holding this object as a plain Provider receives Object and must cast.
 */
public final class HomeViewModel_Factory implements Provider {
  private final Provider<VPNServiceInterface> vpnServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LogService> logServiceProvider;

  /**
   * The view model receives whatever LifecycleCoroutineScope this provider returns when it is
   * built, so work launched in that scope follows that scope's lifecycle rather than the view
   * model's.
   */
  private final Provider<LifecycleCoroutineScope> coroutineScopeProvider;

  public HomeViewModel_Factory(Provider<VPNServiceInterface> vpnServiceProvider,
      Provider<BillingService> billingServiceProvider, Provider<AdsService> adsServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LogService> logServiceProvider, Provider<LifecycleCoroutineScope> coroutineScopeProvider) {
    this.vpnServiceProvider = vpnServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call builds a new HomeViewModel and calls each provider's get() once, in argument
    // order.
    return newInstance(vpnServiceProvider.get(), billingServiceProvider.get(), adsServiceProvider.get(), locationRepositoryProvider.get(), logServiceProvider.get(), coroutineScopeProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<VPNServiceInterface> vpnServiceProvider,
      Provider<BillingService> billingServiceProvider, Provider<AdsService> adsServiceProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LogService> logServiceProvider, Provider<LifecycleCoroutineScope> coroutineScopeProvider) {
    return new HomeViewModel_Factory(vpnServiceProvider, billingServiceProvider, adsServiceProvider, locationRepositoryProvider, logServiceProvider, coroutineScopeProvider);
  }

  public static HomeViewModel newInstance(VPNServiceInterface vpnService,
      BillingService billingService, AdsService adsService, LocationRepository locationRepository,
      LogService logService, LifecycleCoroutineScope coroutineScope) {
    return new HomeViewModel(vpnService, billingService, adsService, locationRepository, logService, coroutineScope);
  }
}
