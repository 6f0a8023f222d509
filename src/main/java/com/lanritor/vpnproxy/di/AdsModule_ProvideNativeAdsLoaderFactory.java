/*
 * Provider for the native AdsLoader: on every get() it asks contextProvider and
 * appExecutorsProvider for values, then routes them through the static provideNativeAdsLoader to
 * AdsModule.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.ads.AdsLoader;

import java.util.Objects;

import javax.inject.Provider;

import p5.b_2;

public final class AdsModule_ProvideNativeAdsLoaderFactory implements Provider {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AdsModule_ProvideNativeAdsLoaderFactory(AdsModule module,
      Provider<Context> contextProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Returns a new loader on each call, since AdsModule constructs one per invocation and this
   * class keeps no result.
   */
  @Override
  public AdsLoader<b_2> get() {
    return provideNativeAdsLoader(module, contextProvider.get(), appExecutorsProvider.get());
  }

  public static AdsModule_ProvideNativeAdsLoaderFactory create(AdsModule module,
      Provider<Context> contextProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new AdsModule_ProvideNativeAdsLoaderFactory(module, contextProvider, appExecutorsProvider);
  }

  /**
   * Can be called without an instance of this class; throws NullPointerException with the fixed
   * message when the module yields null.
   */
  public static AdsLoader<b_2> provideNativeAdsLoader(AdsModule instance, Context context,
      AppExecutors appExecutors) {
    return Objects.requireNonNull(instance.provideNativeAdsLoader(context, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
