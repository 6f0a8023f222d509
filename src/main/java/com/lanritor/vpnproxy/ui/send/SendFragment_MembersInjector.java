/*
 * Fills a SendFragment's sendViewModel field from a stored provider: injectMembers asks the
 * provider for a view model and hands it to the static setter, which callers holding a ready
 * SendViewModel can also use directly.
 */
package com.lanritor.vpnproxy.ui.send;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFragment_MembersInjector implements MembersInjector<SendFragment> {
  private final Provider<SendViewModel> sendViewModelProvider;

  public SendFragment_MembersInjector(Provider<SendViewModel> sendViewModelProvider) {
    this.sendViewModelProvider = sendViewModelProvider;
  }

  public static MembersInjector<SendFragment> create(Provider<SendViewModel> sendViewModelProvider) {
    return new SendFragment_MembersInjector(sendViewModelProvider);
  }

  @Override
  public void injectMembers(SendFragment instance) {
    injectSendViewModel(instance, sendViewModelProvider.get());
  }

  public static void injectSendViewModel(SendFragment instance, SendViewModel sendViewModel) {
    instance.sendViewModel = sendViewModel;
  }
}
