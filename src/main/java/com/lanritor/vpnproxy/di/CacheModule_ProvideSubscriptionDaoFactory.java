/*
 * Provider for SubscriptionDao: every get() resolves an AppDatabase via dbProvider, then the
 * static provideSubscriptionDao asks CacheModule for that database's DAO.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.dao.SubscriptionDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideSubscriptionDaoFactory implements Provider {
  private final CacheModule module;

  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideSubscriptionDaoFactory(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No caching here; whether calls see one shared database depends on dbProvider.
   */
  @Override
  public SubscriptionDao get() {
    return provideSubscriptionDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideSubscriptionDaoFactory create(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideSubscriptionDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns a null DAO.
   */
  public static SubscriptionDao provideSubscriptionDao(CacheModule instance, AppDatabase db) {
    return Objects.requireNonNull(instance.provideSubscriptionDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
