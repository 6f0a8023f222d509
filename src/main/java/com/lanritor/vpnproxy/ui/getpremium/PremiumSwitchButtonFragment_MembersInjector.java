/*
 * Sets the viewModel field of a PremiumSwitchButtonFragment from a single GetPremiumViewModel
 * provider, either through injectMembers or through the static injectViewModel.
 */
package com.lanritor.vpnproxy.ui.getpremium;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumSwitchButtonFragment_MembersInjector implements MembersInjector<PremiumSwitchButtonFragment> {
  private final Provider<GetPremiumViewModel> viewModelProvider;

  public PremiumSwitchButtonFragment_MembersInjector(
      Provider<GetPremiumViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PremiumSwitchButtonFragment> create(
      Provider<GetPremiumViewModel> viewModelProvider) {
    return new PremiumSwitchButtonFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PremiumSwitchButtonFragment instance) {
    // The fragment gets whatever instance the provider returns, so it shares a view model with
    // other screens only if that provider hands back the same object.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PremiumSwitchButtonFragment instance,
      GetPremiumViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
