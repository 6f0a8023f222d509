package com.lanritor.vpnproxy.utils;

import w0.i_2;

import javax.inject.Provider;

import z0.d_2;

/**
 * Each get() builds a new UserKnobs, asking preferencesDataStoreProvider only then, so creating
 * the factory does not call that provider.
 */
public final class UserKnobs_Factory implements Provider<UserKnobs> {
  private final Provider<i_2<d_2>> preferencesDataStoreProvider;

  public UserKnobs_Factory(Provider<i_2<d_2>> preferencesDataStoreProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public UserKnobs get() {
    return newInstance(preferencesDataStoreProvider.get());
  }

  public static UserKnobs_Factory create(Provider<i_2<d_2>> preferencesDataStoreProvider) {
    return new UserKnobs_Factory(preferencesDataStoreProvider);
  }

  public static UserKnobs newInstance(i_2<d_2> preferencesDataStore) {
    return new UserKnobs(preferencesDataStore);
  }
}
