/*
 * Provider for MessageDao: get() resolves an AppDatabase from dbProvider and passes it through the
 * static provideMessageDao to CacheModule.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.dao.MessageDao;
import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheModule_ProvideMessageDaoFactory implements Provider {
  private final CacheModule module;

  private final Provider<AppDatabase> dbProvider;

  public CacheModule_ProvideMessageDaoFactory(CacheModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider again; no database or DAO is kept between calls.
   */
  @Override
  public MessageDao get() {
    return provideMessageDao(module, dbProvider.get());
  }

  public static CacheModule_ProvideMessageDaoFactory create(CacheModule module,
      Provider<AppDatabase> dbProvider) {
    return new CacheModule_ProvideMessageDaoFactory(module, dbProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when CacheModule returns null.
   */
  public static MessageDao provideMessageDao(CacheModule instance, AppDatabase db) {
    return Objects.requireNonNull(instance.provideMessageDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
