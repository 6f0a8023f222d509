/*
 * Builds a ConfigDatastoreRepository for dependency injection from a provider of the preferences
 * DataStore. get() asks the provider for the DataStore on each call and hands it to newInstance,
 * which calls the constructor. create only wraps a provider in a new factory.
 */
package com.lanritor.vpnproxy.repositories;

import androidx.datastore.core.DataStore;
import javax.inject.Provider;
import androidx.datastore.preferences.core.Preferences;

public final class ConfigDatastoreRepository_Factory implements Provider<ConfigDatastoreRepository> {
  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  public ConfigDatastoreRepository_Factory(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public ConfigDatastoreRepository get() {
    return newInstance(preferencesDataStoreProvider.get());
  }

  public static ConfigDatastoreRepository_Factory create(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    return new ConfigDatastoreRepository_Factory(preferencesDataStoreProvider);
  }

  public static ConfigDatastoreRepository newInstance(DataStore<Preferences> preferencesDataStore) {
    return new ConfigDatastoreRepository(preferencesDataStore);
  }
}
