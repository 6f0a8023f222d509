/*
 * Provider for ServerDao: every get() fetches an AppDatabase from dbProvider and routes it, with
 * the module, through the static provideServerDao.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.dao.ServerDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideServerDaoFactory implements Provider {
  private final CacheModule module;

  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideServerDaoFactory(CacheModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Stores no result, so each call asks the database for the DAO again.
   */
  @Override
  public ServerDao get() {
    return provideServerDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideServerDaoFactory create(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideServerDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module yields null.
   */
  public static ServerDao provideServerDao(CacheModule instance, AppDatabase db) {
    return Objects.requireNonNull(instance.provideServerDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
