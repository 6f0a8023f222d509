package com.lanritor.vpnproxy.ui.feedback;

import com.lanritor.vpnproxy.AppExecutors;

import nc.a_2;

/**
 * Fills the executors and view model fields of a MessagesFragment.
 */
public final class MessagesFragment_MembersInjector implements a_2<MessagesFragment> {
  private final wd.a_2<AppExecutors> appExecutorsProvider;

  private final wd.a_2<MessagesViewModel> viewModelProvider;

  public MessagesFragment_MembersInjector(wd.a_2<AppExecutors> appExecutorsProvider,
      wd.a_2<MessagesViewModel> viewModelProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static a_2<MessagesFragment> create(wd.a_2<AppExecutors> appExecutorsProvider,
      wd.a_2<MessagesViewModel> viewModelProvider) {
    return new MessagesFragment_MembersInjector(appExecutorsProvider, viewModelProvider);
  }

  public static void injectAppExecutors(MessagesFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModel(MessagesFragment instance, MessagesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Executors are injected before the view model. Each value is taken from its provider at the
   * moment of injection.
   */
  @Override
  public void injectMembers(MessagesFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
