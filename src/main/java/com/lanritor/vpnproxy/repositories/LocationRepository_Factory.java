package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.dao.LocationDao;
import com.lanritor.vpnproxy.dao.ServerDao;
import com.lanritor.vpnproxy.services.Webservice;

import wd.a_2;

public final class LocationRepository_Factory implements a_2 {
  private final a_2<Webservice> webserviceProvider;

  private final a_2<LocationDao> locationDaoProvider;

  private final a_2<ServerDao> serverDaoProvider;

  private final a_2<AppExecutors> appExecutorsProvider;

  public LocationRepository_Factory(a_2<Webservice> webserviceProvider,
      a_2<LocationDao> locationDaoProvider, a_2<ServerDao> serverDaoProvider,
      a_2<AppExecutors> appExecutorsProvider) {
    this.webserviceProvider = webserviceProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.serverDaoProvider = serverDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public LocationRepository get() {
    // Providers are read in constructor order: webservice, location dao, server dao, executors.
    return newInstance(webserviceProvider.get(), locationDaoProvider.get(), serverDaoProvider.get(), appExecutorsProvider.get());
  }

  public static LocationRepository_Factory create(a_2<Webservice> webserviceProvider,
      a_2<LocationDao> locationDaoProvider, a_2<ServerDao> serverDaoProvider,
      a_2<AppExecutors> appExecutorsProvider) {
    return new LocationRepository_Factory(webserviceProvider, locationDaoProvider, serverDaoProvider, appExecutorsProvider);
  }

  public static LocationRepository newInstance(Webservice webservice, LocationDao locationDao,
      ServerDao serverDao, AppExecutors appExecutors) {
    return new LocationRepository(webservice, locationDao, serverDao, appExecutors);
  }
}
