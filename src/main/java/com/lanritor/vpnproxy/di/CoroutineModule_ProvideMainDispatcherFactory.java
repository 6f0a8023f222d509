/*
 * Provides the main-thread dispatcher from a CoroutineModule. Both get and the static helper go to
 * the module, and both throw on a null result rather than handing null to the code being injected.
 */
package com.lanritor.vpnproxy.di;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideMainDispatcherFactory implements Provider {
  private final CoroutineModule module;

  public CoroutineModule_ProvideMainDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here, so each get asks the module again.
    return provideMainDispatcher(module);
  }

  public static CoroutineModule_ProvideMainDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvideMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainDispatcher(CoroutineModule instance) {
    return Objects.requireNonNull(instance.provideMainDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
