/*
 * Provider for LocationDao: each get() resolves an AppDatabase through dbProvider and hands it,
 * with the module, to the static provideLocationDao.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.dao.LocationDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideLocationDaoFactory implements Provider {
  private final CacheModule module;

  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideLocationDaoFactory(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Keeps no DAO, so repeated calls fetch the database and ask it again.
   */
  @Override
  public LocationDao get() {
    return provideLocationDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideLocationDaoFactory create(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideLocationDaoFactory(module, dbProvider);
  }

  /**
   * Delegates to CacheModule.provideLocationDao and throws NullPointerException with the fixed
   * message on a null result.
   */
  public static LocationDao provideLocationDao(CacheModule instance, AppDatabase db) {
    return Objects.requireNonNull(instance.provideLocationDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
