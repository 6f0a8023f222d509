/*
 * Sets the log service and view model fields of a PrivacyActivity from two Dagger providers.
 * injectMembers resolves the log service first and the view model second. It hands each value to a
 * static setter that assigns the activity's field directly. The setters can also be called alone
 * with a value the caller already holds.
 */
package com.lanritor.vpnproxy.ui.privacy;

import com.lanritor.vpnproxy.services.LogService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<PrivacyViewModel> viewModelProvider;

  public PrivacyActivity_MembersInjector(Provider<LogService> logServiceProvider,
      Provider<PrivacyViewModel> viewModelProvider) {
    this.logServiceProvider = logServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrivacyActivity> create(Provider<LogService> logServiceProvider,
      Provider<PrivacyViewModel> viewModelProvider) {
    return new PrivacyActivity_MembersInjector(logServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyActivity instance) {
    // A fresh get() per injection, so the view model's sharing follows its binding's scope rather
    // than anything here.
    injectLogService(instance, logServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogService(PrivacyActivity instance, LogService logService) {
    // Direct field assignment, which requires the activity's fields to be non-private and
    // reachable from this package.
    instance.logService = logService;
  }

  public static void injectViewModel(PrivacyActivity instance, PrivacyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
