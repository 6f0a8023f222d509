/*
 * Serves AppExecutors to dependency injection; the one shared factory holds no state, and each get
 * builds a new AppExecutors with fresh thread pools.
 */
package com.lanritor.vpnproxy;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    return newInstance();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }
}
