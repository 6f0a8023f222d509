/*
 * A Dagger members injector that sets the viewModel field of a ConnectInfoFragment. Each
 * injectMembers call takes a value from the provider and assigns it through the static helper.
 * Callers can also use that helper directly with a view model they built themselves.
 */
package com.lanritor.vpnproxy.ui.connectinfo;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConnectInfoFragment_MembersInjector
        implements MembersInjector<ConnectInfoFragment> {
    private final Provider<ConnectInfoViewModel> viewModelProvider;

    public ConnectInfoFragment_MembersInjector(Provider<ConnectInfoViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ConnectInfoFragment> create(Provider<ConnectInfoViewModel> viewModelProvider) {
        return new ConnectInfoFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(ConnectInfoFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(
            ConnectInfoFragment instance,
            ConnectInfoViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
