/*
 * Supplies the Android Context held by a ContextModule through the Provider interface, and checks
 * that the module never yields null.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextModule_ProvideContextFactory implements Provider {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Hands off to the static helper, so callers with a factory and callers without one get the
    // same null check.
    return provideContext(module);
  }

  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContextModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
