/*
 * Dagger members injector that fills a HomeConnectedFragment's view model field: injectMembers
 * asks the stored provider for one HomeViewModel on each call and hands it to the static
 * injectViewModel, which assigns the field directly, so that field cannot be private.
 */
package com.lanritor.vpnproxy.ui.homeconnected;

import com.lanritor.vpnproxy.ui.home.HomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeConnectedFragment_MembersInjector implements MembersInjector<HomeConnectedFragment> {
  private final Provider<HomeViewModel> viewModelProvider;

  public HomeConnectedFragment_MembersInjector(Provider<HomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeConnectedFragment> create(
      Provider<HomeViewModel> viewModelProvider) {
    return new HomeConnectedFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeConnectedFragment instance) {
    // Whether each injection gets a new or a shared view model depends on the provider's scope,
    // not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HomeConnectedFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
