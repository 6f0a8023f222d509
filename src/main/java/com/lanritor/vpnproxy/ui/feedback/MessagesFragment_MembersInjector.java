/*
 * Dagger members injector for MessagesFragment that fills its appExecutors and viewModel fields
 * from two providers. injectMembers reads one value from each provider and assigns it through the
 * static inject methods, which can also be called on their own.
 */
package com.lanritor.vpnproxy.ui.feedback;

import javax.inject.Provider;

import com.lanritor.vpnproxy.AppExecutors;

import dagger.MembersInjector;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MessagesViewModel> viewModelProvider;

  public MessagesFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<MessagesViewModel> viewModelProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MessagesFragment> create(Provider<AppExecutors> appExecutorsProvider,
      Provider<MessagesViewModel> viewModelProvider) {
    return new MessagesFragment_MembersInjector(appExecutorsProvider, viewModelProvider);
  }

  public static void injectAppExecutors(MessagesFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModel(MessagesFragment instance, MessagesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // Executors are set before the view model, and the fragment cannot rely on either field until
    // this has run.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }
}
