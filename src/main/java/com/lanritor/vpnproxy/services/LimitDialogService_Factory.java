/*
 * Builds LimitDialogService objects from six Provider sources. The constructor and create only
 * store the providers. get() calls each one once, in constructor-parameter order, and passes the
 * values to newInstance, which invokes the LimitDialogService constructor, so every get() yields a
 * new object.
 */
package com.lanritor.vpnproxy.services;

import android.content.Context;

import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class LimitDialogService_Factory implements Provider<LimitDialogService> {
  private final Provider<AdsService> adsServiceProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigDatastoreRepository> configRepositoryProvider;
  /**
   * This is a plain CoroutineScope, unlike the LifecycleCoroutineScope that BillingService_Factory
   * takes.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;
  private final Provider<LogService> logServiceProvider;

  /**
   * All six parameters have different types, so swapping any two of them is a compile error rather
   * than silent miswiring.
   */
  public LimitDialogService_Factory(Provider<Context> contextProvider, Provider<LogService> logServiceProvider, Provider<ConfigDatastoreRepository> configRepositoryProvider, Provider<AdsService> adsServiceProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public LimitDialogService get() {
    // A provider that throws fails only this get() call; the factory holds no other state and can
    // be asked again.
    return newInstance(this.contextProvider.get(), this.logServiceProvider.get(), this.configRepositoryProvider.get(), this.adsServiceProvider.get(), this.coroutineScopeProvider.get(), this.mainDispatcherProvider.get());
  }

  public static LimitDialogService_Factory create(Provider<Context> contextProvider, Provider<LogService> logServiceProvider, Provider<ConfigDatastoreRepository> configRepositoryProvider, Provider<AdsService> adsServiceProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new LimitDialogService_Factory(contextProvider, logServiceProvider, configRepositoryProvider, adsServiceProvider, coroutineScopeProvider, mainDispatcherProvider);
  }

  /**
   * Uses the same parameter order as the constructor but takes ready values instead of providers.
   */
  public static LimitDialogService newInstance(Context context, LogService logService, ConfigDatastoreRepository configRepository, AdsService adsService, CoroutineScope coroutineScope, CoroutineDispatcher mainDispatcher) {
    return new LimitDialogService(context, logService, configRepository, adsService, coroutineScope, mainDispatcher);
  }
}
