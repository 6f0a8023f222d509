package com.lanritor.vpnproxy.repositories;

import w0.i_2;
import wd.a_2;
import z0.d_2;

/**
 * Builds a new ConfigDatastoreRepository on every get(), reading the data-store provider each
 * time. The factory keeps no instance itself.
 */
public final class ConfigDatastoreRepository_Factory implements a_2 {
  private final a_2<i_2<d_2>> preferencesDataStoreProvider;

  public ConfigDatastoreRepository_Factory(
      a_2<i_2<d_2>> preferencesDataStoreProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public ConfigDatastoreRepository get() {
    return newInstance(preferencesDataStoreProvider.get());
  }

  public static ConfigDatastoreRepository_Factory create(
      a_2<i_2<d_2>> preferencesDataStoreProvider) {
    return new ConfigDatastoreRepository_Factory(preferencesDataStoreProvider);
  }

  public static ConfigDatastoreRepository newInstance(i_2<d_2> preferencesDataStore) {
    return new ConfigDatastoreRepository(preferencesDataStore);
  }
}
