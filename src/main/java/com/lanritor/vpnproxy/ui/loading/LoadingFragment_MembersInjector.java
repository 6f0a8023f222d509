/*
 * Dagger members injector that assigns a LogService and a LoadingViewModel to a LoadingFragment's
 * fields. injectMembers fetches one value from each stored provider, log service first, and writes
 * each through a static setter that assigns the field directly.
 */
package com.lanritor.vpnproxy.ui.loading;

import com.lanritor.vpnproxy.services.LogService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<LoadingViewModel> viewModelProvider;

  public LoadingFragment_MembersInjector(Provider<LogService> logServiceProvider,
      Provider<LoadingViewModel> viewModelProvider) {
    this.logServiceProvider = logServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LoadingFragment> create(Provider<LogService> logServiceProvider,
      Provider<LoadingViewModel> viewModelProvider) {
    return new LoadingFragment_MembersInjector(logServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    // The order matters only on failure: if the view model provider throws, the log service stays
    // set and the view model stays unset.
    injectLogService(instance, logServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectLogService(LoadingFragment instance, LogService logService) {
    instance.logService = logService;
  }

  public static void injectViewModel(LoadingFragment instance, LoadingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
