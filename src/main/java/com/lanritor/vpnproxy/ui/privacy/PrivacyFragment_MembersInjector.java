/*
 * Sets the log service and view model fields of a PrivacyFragment from two Dagger providers.
 * injectMembers resolves the log service first and the view model second. It passes each value to
 * a static setter that writes the fragment's field directly. The setters can be used alone to
 * inject a single, already obtained value.
 */
package com.lanritor.vpnproxy.ui.privacy;

import com.lanritor.vpnproxy.services.LogService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<PrivacyViewModel> viewModelProvider;

  public PrivacyFragment_MembersInjector(Provider<LogService> logServiceProvider,
      Provider<PrivacyViewModel> viewModelProvider) {
    this.logServiceProvider = logServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrivacyFragment> create(Provider<LogService> logServiceProvider,
      Provider<PrivacyViewModel> viewModelProvider) {
    return new PrivacyFragment_MembersInjector(logServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // Providers are queried on every injection, so a fragment that is recreated gets whatever its
    // bindings' scopes yield at that moment.
    injectLogService(instance, logServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogService(PrivacyFragment instance, LogService logService) {
    // Direct field assignment; the fragment's fields must remain non-private and visible in this
    // package.
    instance.logService = logService;
  }

  public static void injectViewModel(PrivacyFragment instance, PrivacyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
