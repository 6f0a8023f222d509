/*
 * Provider for the interstitial AdsLoader: get() resolves a Context and an AppExecutors from their
 * providers on every call and hands them, with the module, to the static provideAdsLoader.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.ads.AdsLoader;

import java.util.Objects;

import javax.inject.Provider;

import l5.a_2;

public final class AdsModule_ProvideAdsLoaderFactory implements Provider {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AdsModule_ProvideAdsLoaderFactory(AdsModule module, Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Nothing is stored here: each get() yields a fresh loader, because AdsModule constructs one per
   * call.
   */
  @Override
  public AdsLoader<a_2> get() {
    return provideAdsLoader(module, contextProvider.get(), appExecutorsProvider.get());
  }

  public static AdsModule_ProvideAdsLoaderFactory create(AdsModule module,
      Provider<Context> contextProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new AdsModule_ProvideAdsLoaderFactory(module, contextProvider, appExecutorsProvider);
  }

  /**
   * Can be called without an instance of this class; throws NullPointerException with the fixed
   * message when the module returns null.
   */
  public static AdsLoader<a_2> provideAdsLoader(AdsModule instance, Context context,
      AppExecutors appExecutors) {
    return Objects.requireNonNull(instance.provideAdsLoader(context, appExecutors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
