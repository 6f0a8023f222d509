/*
 * Provider that builds a new LogService on each get(), around the FirebaseAnalytics value returned
 * by the stored provider. create is a static form of the constructor.
 */
package com.lanritor.vpnproxy.services;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class LogService_Factory implements Provider<LogService> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public LogService_Factory(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  @Override
  public LogService get() {
    return newInstance(this.mFirebaseAnalyticsProvider.get());
  }

  public static LogService_Factory create(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new LogService_Factory(mFirebaseAnalyticsProvider);
  }

  /**
   * Builds a LogService directly from an analytics instance, without a provider.
   */
  public static LogService newInstance(FirebaseAnalytics mFirebaseAnalytics) {
    return new LogService(mFirebaseAnalytics);
  }
}
