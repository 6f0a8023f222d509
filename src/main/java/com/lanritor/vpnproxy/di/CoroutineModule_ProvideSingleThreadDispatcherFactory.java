/*
 * Provides the single-thread dispatcher from CoroutineModule through the Provider interface. The
 * module creates a new single-thread executor on each call, so two get calls return two
 * dispatchers. Tasks keep their order only within each dispatcher, not across the two.
 */
package com.lanritor.vpnproxy.di;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideSingleThreadDispatcherFactory implements Provider {
  private final CoroutineModule module;

  public CoroutineModule_ProvideSingleThreadDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideSingleThreadDispatcher(module);
  }

  public static CoroutineModule_ProvideSingleThreadDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideSingleThreadDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideSingleThreadDispatcher(CoroutineModule instance) {
    // A null from the module throws NullPointerException here.
    return Objects.requireNonNull(instance.provideSingleThreadDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
