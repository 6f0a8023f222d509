package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.services.Webservice;

/**
 * Builds a new SServerRepository on every get(). Each dependency is read from its provider at call
 * time, and no instance is kept.
 */
public final class SServerRepository_Factory implements wd.a_2<SServerRepository> {
  private final wd.a_2<Webservice> webserviceProvider;

  private final wd.a_2<AppExecutors> appExecutorsProvider;

  private final wd.a_2<AppStaticContext> appStaticContextProvider;

  public SServerRepository_Factory(wd.a_2<Webservice> webserviceProvider,
      wd.a_2<AppExecutors> appExecutorsProvider, wd.a_2<AppStaticContext> appStaticContextProvider) {
    this.webserviceProvider = webserviceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appStaticContextProvider = appStaticContextProvider;
  }

  @Override
  public SServerRepository get() {
    return newInstance(webserviceProvider.get(), appExecutorsProvider.get(), appStaticContextProvider.get());
  }

  public static SServerRepository_Factory create(wd.a_2<Webservice> webserviceProvider,
      wd.a_2<AppExecutors> appExecutorsProvider, wd.a_2<AppStaticContext> appStaticContextProvider) {
    return new SServerRepository_Factory(webserviceProvider, appExecutorsProvider, appStaticContextProvider);
  }

  /**
   * The order webservice, appExecutors, appStaticContext must match the SServerRepository
   * constructor.
   */
  public static SServerRepository newInstance(Webservice webservice, AppExecutors appExecutors,
      AppStaticContext appStaticContext) {
    return new SServerRepository(webservice, appExecutors, appStaticContext);
  }
}
