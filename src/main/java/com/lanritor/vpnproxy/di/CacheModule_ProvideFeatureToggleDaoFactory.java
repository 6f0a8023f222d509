/*
 * Provider for FeatureToggleDao: every get() takes an AppDatabase from dbProvider, then the static
 * provideFeatureToggleDao asks CacheModule for the DAO of that database.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.dao.FeatureToggleDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideFeatureToggleDaoFactory implements Provider {
  private final CacheModule module;

  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideFeatureToggleDaoFactory(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Nothing is cached here; whether calls share one database is decided by dbProvider.
   */
  @Override
  public FeatureToggleDao get() {
    return provideFeatureToggleDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideFeatureToggleDaoFactory create(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideFeatureToggleDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the DAO is null.
   */
  public static FeatureToggleDao provideFeatureToggleDao(CacheModule instance, AppDatabase db) {
    return Objects.requireNonNull(instance.provideFeatureToggleDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
