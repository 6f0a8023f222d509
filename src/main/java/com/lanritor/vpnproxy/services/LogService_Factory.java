package com.lanritor.vpnproxy.services;

import com.google.firebase.analytics.FirebaseAnalytics;

import wd.a_2;

/**
 * Builds a LogService. Each get() always constructs a new LogService around whatever
 * FirebaseAnalytics the field supplies.
 */
public final class LogService_Factory implements a_2<LogService> {
  private final a_2<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public LogService_Factory(a_2<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  @Override
  public LogService get() {
    return newInstance(this.mFirebaseAnalyticsProvider.get());
  }

  public static LogService_Factory create(a_2<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new LogService_Factory(mFirebaseAnalyticsProvider);
  }

  public static LogService newInstance(FirebaseAnalytics mFirebaseAnalytics) {
    return new LogService(mFirebaseAnalytics);
  }
}
