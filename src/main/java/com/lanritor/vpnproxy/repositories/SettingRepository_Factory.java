package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.dao.SettingDao;

import se.e0_2;

/**
 * Builds a new SettingRepository on every get(). The DAO, executors, coroutine scope and data
 * store are each fetched from their providers at that moment, with no caching.
 */
public final class SettingRepository_Factory implements wd.a_2<SettingRepository> {
  private final wd.a_2<SettingDao> settingDaoProvider;

  private final wd.a_2<AppExecutors> appExecutorsProvider;

  private final wd.a_2<e0_2> coroutineScopeProvider;

  private final wd.a_2<w0.i_2<z0.d_2>> preferencesDataStoreProvider;

  public SettingRepository_Factory(wd.a_2<SettingDao> settingDaoProvider,
      wd.a_2<AppExecutors> appExecutorsProvider, wd.a_2<e0_2> coroutineScopeProvider,
      wd.a_2<w0.i_2<z0.d_2>> preferencesDataStoreProvider) {
    this.settingDaoProvider = settingDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public SettingRepository get() {
    // Argument order must match the SettingRepository constructor: settingDao, appExecutors,
    // coroutineScope, preferencesDataStore.
    return newInstance(settingDaoProvider.get(), appExecutorsProvider.get(), coroutineScopeProvider.get(), preferencesDataStoreProvider.get());
  }

  public static SettingRepository_Factory create(wd.a_2<SettingDao> settingDaoProvider,
      wd.a_2<AppExecutors> appExecutorsProvider, wd.a_2<e0_2> coroutineScopeProvider,
      wd.a_2<w0.i_2<z0.d_2>> preferencesDataStoreProvider) {
    return new SettingRepository_Factory(settingDaoProvider, appExecutorsProvider, coroutineScopeProvider, preferencesDataStoreProvider);
  }

  public static SettingRepository newInstance(SettingDao settingDao, AppExecutors appExecutors,
      e0_2 coroutineScope, w0.i_2<z0.d_2> preferencesDataStore) {
    return new SettingRepository(settingDao, appExecutors, coroutineScope, preferencesDataStore);
  }
}
