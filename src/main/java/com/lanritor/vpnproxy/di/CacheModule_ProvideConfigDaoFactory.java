/*
 * Provider for ConfigDao: get() pulls a database from dbProvider on every call and passes it, with
 * the module, to the static helper, which calls CacheModule.provideConfigDao.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.dao.ConfigDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideConfigDaoFactory implements Provider {
  private final CacheModule module;

  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideConfigDaoFactory(CacheModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ConfigDao get() {
    return provideConfigDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideConfigDaoFactory create(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideConfigDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null for the DAO.
   */
  public static ConfigDao provideConfigDao(CacheModule instance, AppDatabase db) {
    return Objects.requireNonNull(instance.provideConfigDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
