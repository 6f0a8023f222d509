package com.lanritor.vpnproxy.services;

import android.content.Context;

import androidx.lifecycle.p_2;

import com.lanritor.vpnproxy.repositories.SettingRepository;

import se.c0;

import wd.a_2;

/**
 * Builds a BillingService from eight stored sources. The order of arguments passed to newInstance
 * follows BillingService's constructor, not the order in which the fields are declared.
 */
public final class BillingService_Factory implements a_2<BillingService> {
  private final a_2<AdsService> adsServiceProvider;
  private final a_2<Context> contextProvider;
  private final a_2<p_2> coroutineScopeProvider;
  private final a_2<c0> ioDispatcherProvider;
  private final a_2<LimitDialogService> limitDialogServiceProvider;
  private final a_2<c0> networkDispatcherProvider;
  private final a_2<SettingRepository> settingRepositoryProvider;
  private final a_2<Webservice> webserviceProvider;

  /**
   * ioDispatcherProvider and networkDispatcherProvider are both of type c0, so swapping them here
   * or in create compiles without error and passes the wrong dispatcher.
   */
  public BillingService_Factory(a_2<Context> contextProvider, a_2<SettingRepository> settingRepositoryProvider, a_2<Webservice> webserviceProvider, a_2<AdsService> adsServiceProvider, a_2<LimitDialogService> limitDialogServiceProvider, a_2<c0> ioDispatcherProvider, a_2<c0> networkDispatcherProvider, a_2<p_2> coroutineScopeProvider) {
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
    // Every call reads each source again and always constructs a new BillingService. Nothing is
    // cached here.
    return newInstance(this.contextProvider.get(), this.settingRepositoryProvider.get(), this.webserviceProvider.get(), this.adsServiceProvider.get(), this.limitDialogServiceProvider.get(), this.ioDispatcherProvider.get(), this.networkDispatcherProvider.get(), this.coroutineScopeProvider.get());
  }

  public static BillingService_Factory create(a_2<Context> contextProvider, a_2<SettingRepository> settingRepositoryProvider, a_2<Webservice> webserviceProvider, a_2<AdsService> adsServiceProvider, a_2<LimitDialogService> limitDialogServiceProvider, a_2<c0> ioDispatcherProvider, a_2<c0> networkDispatcherProvider, a_2<p_2> coroutineScopeProvider) {
    return new BillingService_Factory(contextProvider, settingRepositoryProvider, webserviceProvider, adsServiceProvider, limitDialogServiceProvider, ioDispatcherProvider, networkDispatcherProvider, coroutineScopeProvider);
  }

  /**
   * Takes the values directly, so callers can build the service without any sources.
   */
  public static BillingService newInstance(Context context, SettingRepository settingRepository, Webservice webservice, AdsService adsService, LimitDialogService limitDialogService, c0 ioDispatcher, c0 networkDispatcher, p_2 coroutineScope) {
    return new BillingService(context, settingRepository, webservice, adsService, limitDialogService, ioDispatcher, networkDispatcher, coroutineScope);
  }
}
