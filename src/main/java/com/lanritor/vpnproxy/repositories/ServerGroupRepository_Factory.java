/*
 * Builds ServerGroupRepository instances from four javax.inject providers: the web service, the
 * group DAO, the executors and the static context. get() pulls a value from every provider on each
 * call and passes them to newInstance, so each call yields a new repository. The static create
 * makes the factory from providers, and the static newInstance calls the constructor directly with
 * ready values.
 */
package com.lanritor.vpnproxy.repositories;

import javax.inject.Provider;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.dao.ServerGroupDao;
import com.lanritor.vpnproxy.services.Webservice;

public final class ServerGroupRepository_Factory implements Provider<ServerGroupRepository> {
  private final Provider<Webservice> webserviceProvider;

  private final Provider<ServerGroupDao> serverGroupDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppStaticContext> appStaticContextProvider;

  public ServerGroupRepository_Factory(Provider<Webservice> webserviceProvider,
      Provider<ServerGroupDao> serverGroupDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AppStaticContext> appStaticContextProvider) {
    this.webserviceProvider = webserviceProvider;
    this.serverGroupDaoProvider = serverGroupDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appStaticContextProvider = appStaticContextProvider;
  }

  @Override
  public ServerGroupRepository get() {
    // The argument order must match the constructor: webservice, serverGroupDao, appExecutors,
    // appStaticContext. Swapping two providers of the same type would not be caught.
    return newInstance(webserviceProvider.get(), serverGroupDaoProvider.get(), appExecutorsProvider.get(), appStaticContextProvider.get());
  }

  public static ServerGroupRepository_Factory create(Provider<Webservice> webserviceProvider,
      Provider<ServerGroupDao> serverGroupDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AppStaticContext> appStaticContextProvider) {
    return new ServerGroupRepository_Factory(webserviceProvider, serverGroupDaoProvider, appExecutorsProvider, appStaticContextProvider);
  }

  public static ServerGroupRepository newInstance(Webservice webservice,
      ServerGroupDao serverGroupDao, AppExecutors appExecutors, AppStaticContext appStaticContext) {
    return new ServerGroupRepository(webservice, serverGroupDao, appExecutors, appStaticContext);
  }
}
