/*
 * Provider around ActivityCoroutineModule: get() and the static provideCoroutineScope both return
 * the module's stored LifecycleCoroutineScope, so every call yields the same scope instance.
 */
package com.lanritor.vpnproxy.di;

import androidx.lifecycle.LifecycleCoroutineScope;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityCoroutineModule_ProvideCoroutineScopeFactory implements Provider {
  private final ActivityCoroutineModule module;

  public ActivityCoroutineModule_ProvideCoroutineScopeFactory(ActivityCoroutineModule module) {
    this.module = module;
  }

  @Override
  public LifecycleCoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static ActivityCoroutineModule_ProvideCoroutineScopeFactory create(
      ActivityCoroutineModule module) {
    return new ActivityCoroutineModule_ProvideCoroutineScopeFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed message if the module's scope is null; a null
   * instance fails earlier, at the method call.
   */
  public static LifecycleCoroutineScope provideCoroutineScope(ActivityCoroutineModule instance) {
    return Objects.requireNonNull(instance.provideCoroutineScope(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
