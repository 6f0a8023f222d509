/*
 * Provider for AppDatabase: get() asks contextProvider for a Context and passes it, with the
 * module, to the static provideDb, which calls CacheModule.provideDb.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import com.lanritor.vpnproxy.services.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Each get() calls the module again, which returns its static database. This factory itself keeps no
 * instance.
 */
public final class CacheModule_ProvideDbFactory implements Provider {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  /**
   * The context provider is queried on each get() and not here, so a changed application context
   * reaches CacheModule's comparison and triggers a rebuild.
   */
  public CacheModule_ProvideDbFactory(CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDb(module, contextProvider.get());
  }

  public static CacheModule_ProvideDbFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideDbFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if CacheModule returns null.
   */
  public static AppDatabase provideDb(CacheModule instance, Context context) {
    return Objects.requireNonNull(instance.provideDb(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
