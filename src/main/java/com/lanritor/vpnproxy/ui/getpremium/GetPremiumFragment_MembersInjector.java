/*
 * Fills a GetPremiumFragment's logService and getPremiumViewModel fields from two providers.
 * injectMembers asks each provider for one value per call, the log service first and the view
 * model second, and writes them straight into the fragment's fields. The static inject methods set
 * either field from a value the caller already holds, with no provider involved.
 */
package com.lanritor.vpnproxy.ui.getpremium;

import com.lanritor.vpnproxy.services.LogService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPremiumFragment_MembersInjector implements MembersInjector<GetPremiumFragment> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<GetPremiumViewModel> getPremiumViewModelProvider;

  public GetPremiumFragment_MembersInjector(Provider<LogService> logServiceProvider,
      Provider<GetPremiumViewModel> getPremiumViewModelProvider) {
    this.logServiceProvider = logServiceProvider;
    this.getPremiumViewModelProvider = getPremiumViewModelProvider;
  }

  public static MembersInjector<GetPremiumFragment> create(
      Provider<LogService> logServiceProvider,
      Provider<GetPremiumViewModel> getPremiumViewModelProvider) {
    return new GetPremiumFragment_MembersInjector(logServiceProvider, getPremiumViewModelProvider);
  }

  @Override
  public void injectMembers(GetPremiumFragment instance) {
    // Each call to injectMembers calls get() again, so whether two fragments share one view model
    // depends only on the provider passed in.
    injectLogService(instance, logServiceProvider.get());
    injectGetPremiumViewModel(instance, getPremiumViewModelProvider.get());
  }

  public static void injectLogService(GetPremiumFragment instance, LogService logService) {
    instance.logService = logService;
  }

  public static void injectGetPremiumViewModel(GetPremiumFragment instance,
      GetPremiumViewModel getPremiumViewModel) {
    instance.getPremiumViewModel = getPremiumViewModel;
  }
}
