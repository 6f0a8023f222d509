/*
 * Provider for SettingDao: get() takes an AppDatabase from dbProvider on every call and hands it
 * through the static provideSettingDao to CacheModule.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.dao.SettingDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideSettingDaoFactory implements Provider {
  private final CacheModule module;

  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideSettingDaoFactory(CacheModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Repeated calls repeat the database lookup; this class keeps no DAO.
   */
  @Override
  public SettingDao get() {
    return provideSettingDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideSettingDaoFactory create(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideSettingDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if CacheModule returns null.
   */
  public static SettingDao provideSettingDao(CacheModule instance, AppDatabase db) {
    return Objects.requireNonNull(instance.provideSettingDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
