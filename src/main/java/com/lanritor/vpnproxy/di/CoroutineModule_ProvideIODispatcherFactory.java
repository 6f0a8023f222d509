/*
 * Hands out the IO dispatcher from CoroutineModule through the Provider interface. It looks the
 * dispatcher up on the module at each get call and throws NullPointerException if the module
 * returns null.
 */
package com.lanritor.vpnproxy.di;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideIODispatcherFactory implements Provider {
  private final CoroutineModule module;

  public CoroutineModule_ProvideIODispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static CoroutineModule_ProvideIODispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideIODispatcherFactory(module);
  }

  /**
   * Can be called without a factory instance when a module is already at hand.
   */
  public static CoroutineDispatcher provideIODispatcher(CoroutineModule instance) {
    return Objects.requireNonNull(instance.provideIODispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
