/*
 * Supplies LocationRepository instances for dependency injection from four providers: the
 * Webservice, the location and server DAOs, and the app executors. The constructor and create
 * store the providers untouched. They are resolved only inside get(), which passes the results
 * through newInstance in constructor order. Each get() call builds a new repository, so each
 * result has its own pair of rate limiters unless the caller reuses it.
 */
package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.dao.LocationDao;
import com.lanritor.vpnproxy.dao.ServerDao;
import com.lanritor.vpnproxy.services.Webservice;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Provider<LocationRepository> {
  private final Provider<Webservice> webserviceProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<ServerDao> serverDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public LocationRepository_Factory(Provider<Webservice> webserviceProvider,
      Provider<LocationDao> locationDaoProvider, Provider<ServerDao> serverDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.webserviceProvider = webserviceProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.serverDaoProvider = serverDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public LocationRepository get() {
    // All four argument types differ here, so a wrong argument order would fail to compile rather
    // than silently swap dependencies.
    return newInstance(webserviceProvider.get(), locationDaoProvider.get(), serverDaoProvider.get(), appExecutorsProvider.get());
  }

  public static LocationRepository_Factory create(Provider<Webservice> webserviceProvider,
      Provider<LocationDao> locationDaoProvider, Provider<ServerDao> serverDaoProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new LocationRepository_Factory(webserviceProvider, locationDaoProvider, serverDaoProvider, appExecutorsProvider);
  }

  public static LocationRepository newInstance(Webservice webservice, LocationDao locationDao,
      ServerDao serverDao, AppExecutors appExecutors) {
    return new LocationRepository(webservice, locationDao, serverDao, appExecutors);
  }
}
