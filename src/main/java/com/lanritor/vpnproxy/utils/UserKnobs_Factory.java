/*
 * Supplies UserKnobs for injection: the factory holds a provider of the preferences DataStore, and
 * get asks it for the store each time and wraps it in a new UserKnobs through newInstance. create
 * is the static way to build the factory.
 */
package com.lanritor.vpnproxy.utils;

import androidx.datastore.core.DataStore;

import javax.inject.Provider;

import androidx.datastore.preferences.core.Preferences;

public final class UserKnobs_Factory implements Provider<UserKnobs> {
  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  public UserKnobs_Factory(Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public UserKnobs get() {
    return newInstance(preferencesDataStoreProvider.get());
  }

  public static UserKnobs_Factory create(Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    return new UserKnobs_Factory(preferencesDataStoreProvider);
  }

  public static UserKnobs newInstance(DataStore<Preferences> preferencesDataStore) {
    return new UserKnobs(preferencesDataStore);
  }
}
