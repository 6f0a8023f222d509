/*
 * Builds SettingDatastoreRepository instances from a provider of a Preferences DataStore. get()
 * asks the provider on every call and passes the value to newInstance, which calls the
 * one-argument constructor.
 */
package com.lanritor.vpnproxy.repositories;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import javax.inject.Provider;

public final class SettingDatastoreRepository_Factory implements Provider<SettingDatastoreRepository> {
  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  public SettingDatastoreRepository_Factory(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public SettingDatastoreRepository get() {
    // Each get() creates a new repository; any sharing of the DataStore comes from the provider.
    return newInstance(preferencesDataStoreProvider.get());
  }

  public static SettingDatastoreRepository_Factory create(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    return new SettingDatastoreRepository_Factory(preferencesDataStoreProvider);
  }

  public static SettingDatastoreRepository newInstance(
      DataStore<Preferences> preferencesDataStore) {
    return new SettingDatastoreRepository(preferencesDataStore);
  }
}
