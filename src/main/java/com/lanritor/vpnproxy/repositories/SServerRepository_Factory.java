/*
 * Builds SServerRepository instances from providers for the web service, the executors and the
 * static context. get() asks each provider again on every call and passes the values to
 * newInstance, which calls the constructor. The static create wraps three providers in a new
 * factory, so callers can keep the factory and get repositories later.
 */
package com.lanritor.vpnproxy.repositories;

import javax.inject.Provider;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.services.Webservice;

public final class SServerRepository_Factory implements Provider<SServerRepository> {
  private final Provider<Webservice> webserviceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppStaticContext> appStaticContextProvider;

  public SServerRepository_Factory(Provider<Webservice> webserviceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AppStaticContext> appStaticContextProvider) {
    this.webserviceProvider = webserviceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appStaticContextProvider = appStaticContextProvider;
  }

  @Override
  public SServerRepository get() {
    // The order here must match the SServerRepository constructor: webservice, appExecutors,
    // appStaticContext.
    return newInstance(webserviceProvider.get(), appExecutorsProvider.get(), appStaticContextProvider.get());
  }

  public static SServerRepository_Factory create(Provider<Webservice> webserviceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<AppStaticContext> appStaticContextProvider) {
    return new SServerRepository_Factory(webserviceProvider, appExecutorsProvider, appStaticContextProvider);
  }

  public static SServerRepository newInstance(Webservice webservice, AppExecutors appExecutors,
      AppStaticContext appStaticContext) {
    return new SServerRepository(webservice, appExecutors, appStaticContext);
  }
}
