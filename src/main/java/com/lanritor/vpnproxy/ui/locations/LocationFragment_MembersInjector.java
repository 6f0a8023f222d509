/*
 * Sets three fields of a LocationFragment from Dagger providers. injectMembers takes one value
 * from each provider, in the order log service, VPN service, view model, and passes each to a
 * static setter that assigns the fragment's field directly. The static setters also accept an
 * already obtained value, so a caller can set a single field without going through the providers.
 */
package com.lanritor.vpnproxy.ui.locations;

import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.services.VPNServiceInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<VPNServiceInterface> vpnServiceProvider;

  private final Provider<LocationsViewModel> viewModelProvider;

  public LocationFragment_MembersInjector(Provider<LogService> logServiceProvider,
      Provider<VPNServiceInterface> vpnServiceProvider,
      Provider<LocationsViewModel> viewModelProvider) {
    this.logServiceProvider = logServiceProvider;
    this.vpnServiceProvider = vpnServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<LogService> logServiceProvider, Provider<VPNServiceInterface> vpnServiceProvider,
      Provider<LocationsViewModel> viewModelProvider) {
    return new LocationFragment_MembersInjector(logServiceProvider, vpnServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Each get() call asks its provider anew, so whether the fragment shares an instance with
    // other users depends on how that binding is scoped, not on this class.
    injectLogService(instance, logServiceProvider.get());
    injectVpnService(instance, vpnServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogService(LocationFragment instance, LogService logService) {
    // The field is written directly rather than through a setter, so LocationFragment must keep
    // these fields non-private and visible from this package.
    instance.logService = logService;
  }

  public static void injectVpnService(LocationFragment instance, VPNServiceInterface vpnService) {
    instance.vpnService = vpnService;
  }

  public static void injectViewModel(LocationFragment instance, LocationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
