/*
 * Exposes the AppStaticContext from a ContextModule as a Provider. Every get call goes through the
 * static helper, which asks the module again each time and fails fast on a null result.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.AppStaticContext;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextModule_ProvideStaticContextFactory implements Provider {
  private final ContextModule module;

  public ContextModule_ProvideStaticContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public AppStaticContext get() {
    return provideStaticContext(module);
  }

  public static ContextModule_ProvideStaticContextFactory create(ContextModule module) {
    return new ContextModule_ProvideStaticContextFactory(module);
  }

  public static AppStaticContext provideStaticContext(ContextModule instance) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on.
    return Objects.requireNonNull(instance.provideStaticContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
