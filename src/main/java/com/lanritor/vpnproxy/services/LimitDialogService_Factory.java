package com.lanritor.vpnproxy.services;

import android.content.Context;

import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository;

import se.c0;
import se.e0_2;

import wd.a_2;

/**
 * Builds a LimitDialogService from six sources. get() reads all of them again and always
 * constructs a new instance.
 */
public final class LimitDialogService_Factory implements a_2<LimitDialogService> {
  private final a_2<AdsService> adsServiceProvider;
  private final a_2<Context> contextProvider;
  private final a_2<ConfigDatastoreRepository> configRepositoryProvider;
  private final a_2<e0_2> coroutineScopeProvider;
  private final a_2<c0> mainDispatcherProvider;
  private final a_2<LogService> logServiceProvider;

  /**
   * The parameter order here follows LimitDialogService's constructor rather than the field order.
   * Keep create, this constructor and newInstance in step.
   */
  public LimitDialogService_Factory(a_2<Context> contextProvider, a_2<LogService> logServiceProvider, a_2<ConfigDatastoreRepository> configRepositoryProvider, a_2<AdsService> adsServiceProvider, a_2<e0_2> coroutineScopeProvider, a_2<c0> mainDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public LimitDialogService get() {
    // Java evaluates arguments left to right, so the sources are read in constructor order:
    // context first, dispatcher last.
    return newInstance(this.contextProvider.get(), this.logServiceProvider.get(), this.configRepositoryProvider.get(), this.adsServiceProvider.get(), this.coroutineScopeProvider.get(), this.mainDispatcherProvider.get());
  }

  public static LimitDialogService_Factory create(a_2<Context> contextProvider, a_2<LogService> logServiceProvider, a_2<ConfigDatastoreRepository> configRepositoryProvider, a_2<AdsService> adsServiceProvider, a_2<e0_2> coroutineScopeProvider, a_2<c0> mainDispatcherProvider) {
    return new LimitDialogService_Factory(contextProvider, logServiceProvider, configRepositoryProvider, adsServiceProvider, coroutineScopeProvider, mainDispatcherProvider);
  }

  public static LimitDialogService newInstance(Context context, LogService logService, ConfigDatastoreRepository configRepository, AdsService adsService, e0_2 coroutineScope, c0 mainDispatcher) {
    return new LimitDialogService(context, logService, configRepository, adsService, coroutineScope, mainDispatcher);
  }
}
