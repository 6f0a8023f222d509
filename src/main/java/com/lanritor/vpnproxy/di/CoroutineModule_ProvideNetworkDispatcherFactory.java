/*
 * Adapts the network dispatcher from CoroutineModule to a Provider. Unlike the library
 * dispatchers, this one comes from a module that builds a new fixed thread pool on each call. Each
 * get here therefore yields a separate pool rather than a shared one.
 */
package com.lanritor.vpnproxy.di;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideNetworkDispatcherFactory implements Provider {
  private final CoroutineModule module;

  public CoroutineModule_ProvideNetworkDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideNetworkDispatcher(module);
  }

  public static CoroutineModule_ProvideNetworkDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideNetworkDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideNetworkDispatcher(CoroutineModule instance) {
    // A null result throws with this message.
    return Objects.requireNonNull(instance.provideNetworkDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
