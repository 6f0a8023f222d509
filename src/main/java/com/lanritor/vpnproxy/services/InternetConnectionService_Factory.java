/*
 * Provider that builds a new InternetConnectionService from a Context on every get(). The
 * constructor and create only store the Context provider, which is first called inside get().
 */
package com.lanritor.vpnproxy.services;

import android.content.Context;

import javax.inject.Provider;

public final class InternetConnectionService_Factory implements Provider<InternetConnectionService> {
  private final Provider<Context> contextProvider;

  public InternetConnectionService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionService get() {
    return newInstance(this.contextProvider.get());
  }

  public static InternetConnectionService_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectionService_Factory(contextProvider);
  }

  /**
   * Builds the service directly when a Context is already at hand, without going through a
   * provider.
   */
  public static InternetConnectionService newInstance(Context context) {
    return new InternetConnectionService(context);
  }
}
