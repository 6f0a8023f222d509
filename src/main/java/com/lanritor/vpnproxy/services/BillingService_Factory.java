/*
 * Builds BillingService objects from eight injected Provider sources. The constructor and create
 * only store the providers and call none of them. get() pulls one value from each provider and
 * hands all eight to newInstance, which calls the BillingService constructor directly. So every
 * get() returns a new BillingService, and whether its dependencies are shared with earlier ones
 * depends on the providers passed in.
 */
package com.lanritor.vpnproxy.services;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.lanritor.vpnproxy.repositories.SettingRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class BillingService_Factory implements Provider<BillingService> {
  private final Provider<AdsService> adsServiceProvider;
  private final Provider<Context> contextProvider;
  /**
   * The scope type here is LifecycleCoroutineScope, not the plain CoroutineScope that
   * LimitDialogService_Factory takes, so a Provider of the plain type cannot be passed in this
   * slot.
   */
  private final Provider<LifecycleCoroutineScope> coroutineScopeProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<LimitDialogService> limitDialogServiceProvider;
  private final Provider<CoroutineDispatcher> networkDispatcherProvider;
  private final Provider<SettingRepository> settingRepositoryProvider;
  private final Provider<Webservice> webserviceProvider;

  /**
   * ioDispatcherProvider and networkDispatcherProvider are both of type CoroutineDispatcher, so swapping them here
   * or in create compiles without error and passes the wrong dispatcher.
   */
  public BillingService_Factory(Provider<Context> contextProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<Webservice> webserviceProvider, Provider<AdsService> adsServiceProvider, Provider<LimitDialogService> limitDialogServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> networkDispatcherProvider, Provider<LifecycleCoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.webserviceProvider = webserviceProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.limitDialogServiceProvider = limitDialogServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.networkDispatcherProvider = networkDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public BillingService get() {
    // Each of the eight providers is asked once per call, in constructor-parameter order, so a
    // provider that throws fails this get() call rather than the construction of the factory.
    return newInstance(this.contextProvider.get(), this.settingRepositoryProvider.get(), this.webserviceProvider.get(), this.adsServiceProvider.get(), this.limitDialogServiceProvider.get(), this.ioDispatcherProvider.get(), this.networkDispatcherProvider.get(), this.coroutineScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; like the constructor, it
   * calls no provider.
   */
  public static BillingService_Factory create(Provider<Context> contextProvider, Provider<SettingRepository> settingRepositoryProvider, Provider<Webservice> webserviceProvider, Provider<AdsService> adsServiceProvider, Provider<LimitDialogService> limitDialogServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineDispatcher> networkDispatcherProvider, Provider<LifecycleCoroutineScope> coroutineScopeProvider) {
    return new BillingService_Factory(contextProvider, settingRepositoryProvider, webserviceProvider, adsServiceProvider, limitDialogServiceProvider, ioDispatcherProvider, networkDispatcherProvider, coroutineScopeProvider);
  }

  /**
   * Takes ready values instead of providers and passes them to the BillingService constructor in
   * the same order, so an instance can be built without a factory object.
   */
  public static BillingService newInstance(Context context, SettingRepository settingRepository, Webservice webservice, AdsService adsService, LimitDialogService limitDialogService, CoroutineDispatcher ioDispatcher, CoroutineDispatcher networkDispatcher, LifecycleCoroutineScope coroutineScope) {
    return new BillingService(context, settingRepository, webservice, adsService, limitDialogService, ioDispatcher, networkDispatcher, coroutineScope);
  }
}
