/*
 * Provider for FirebaseAnalytics: get() fetches a Context from contextProvider each time and
 * passes it through the static provideFirebaseAnalytics to AnalyticModule.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticModule_ProvideFirebaseAnalyticsFactory implements Provider {
  private final AnalyticModule module;

  private final Provider<Context> contextProvider;

  public AnalyticModule_ProvideFirebaseAnalyticsFactory(AnalyticModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call reaches FirebaseAnalytics.getInstance again; the shared instance comes from
   * Firebase, not from this class.
   */
  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static AnalyticModule_ProvideFirebaseAnalyticsFactory create(AnalyticModule module,
      Provider<Context> contextProvider) {
    return new AnalyticModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Adds a second null check, throwing NullPointerException with the fixed message.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticModule instance,
      Context context) {
    return Objects.requireNonNull(instance.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
