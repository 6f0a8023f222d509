/*
 * Builds SettingRepository instances from four providers: the setting DAO, the executors, a
 * coroutine scope and a Preferences DataStore. get() pulls a value from each provider on every
 * call and passes them to newInstance, which calls the constructor in the same order. The static
 * create makes a factory from providers, and the static newInstance builds a repository directly.
 */
package com.lanritor.vpnproxy.repositories;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import javax.inject.Provider;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.dao.SettingDao;

import kotlinx.coroutines.CoroutineScope;

public final class SettingRepository_Factory implements Provider<SettingRepository> {
  private final Provider<SettingDao> settingDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  public SettingRepository_Factory(Provider<SettingDao> settingDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    this.settingDaoProvider = settingDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
  }

  @Override
  public SettingRepository get() {
    // The order here must match the constructor: settingDao, appExecutors, coroutineScope,
    // preferencesDataStore.
    return newInstance(settingDaoProvider.get(), appExecutorsProvider.get(), coroutineScopeProvider.get(), preferencesDataStoreProvider.get());
  }

  public static SettingRepository_Factory create(Provider<SettingDao> settingDaoProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore<Preferences>> preferencesDataStoreProvider) {
    return new SettingRepository_Factory(settingDaoProvider, appExecutorsProvider, coroutineScopeProvider, preferencesDataStoreProvider);
  }

  public static SettingRepository newInstance(SettingDao settingDao, AppExecutors appExecutors,
      CoroutineScope coroutineScope, DataStore<Preferences> preferencesDataStore) {
    return new SettingRepository(settingDao, appExecutors, coroutineScope, preferencesDataStore);
  }
}
