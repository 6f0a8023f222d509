package com.lanritor.vpnproxy.repositories;

/**
 * Builds a new SettingDatastoreRepository on every get(), using the data store returned by
 * preferencesDataStoreProvider at that call.
 */
public final class SettingDatastoreRepository_Factory implements wd.a_2<SettingDatastoreRepository> {
  private final wd.a_2<w0.i_2<z0.d_2>> preferencesDataStoreProvider;

  public SettingDatastoreRepository_Factory(
      wd.a_2<w0.i_2<z0.d_2>> preferencesDataStoreProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public SettingDatastoreRepository get() {
    return newInstance(preferencesDataStoreProvider.get());
  }

  public static SettingDatastoreRepository_Factory create(
      wd.a_2<w0.i_2<z0.d_2>> preferencesDataStoreProvider) {
    return new SettingDatastoreRepository_Factory(preferencesDataStoreProvider);
  }

  public static SettingDatastoreRepository newInstance(
      w0.i_2<z0.d_2> preferencesDataStore) {
    return new SettingDatastoreRepository(preferencesDataStore);
  }
}
