/*
 * Provider for the application CoroutineScope: get() and the static provideCoroutineScope call
 * AppModule each time. Because AppModule builds a new scope per call, no scope is reused here.
 */
package com.lanritor.vpnproxy.di;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideCoroutineScopeFactory implements Provider {
  private final AppModule module;

  public AppModule_ProvideCoroutineScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static AppModule_ProvideCoroutineScopeFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineScopeFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the scope is null.
   */
  public static CoroutineScope provideCoroutineScope(AppModule instance) {
    return Objects.requireNonNull(instance.provideCoroutineScope(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
