/*
 * Provider for ServerGroupDao: each get() obtains an AppDatabase from dbProvider and passes it,
 * with the module, to the static provideServerGroupDao.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.dao.ServerGroupDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideServerGroupDaoFactory implements Provider {
  private final CacheModule module;

  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideServerGroupDaoFactory(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached; each call resolves the database again before asking for the DAO.
   */
  @Override
  public ServerGroupDao get() {
    return provideServerGroupDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideServerGroupDaoFactory create(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideServerGroupDaoFactory(module, dbProvider);
  }

  /**
   * Calls CacheModule.provideServerGroupDao and throws NullPointerException with the fixed message
   * on null.
   */
  public static ServerGroupDao provideServerGroupDao(CacheModule instance, AppDatabase db) {
    return Objects.requireNonNull(instance.provideServerGroupDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
