package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.services.Webservice;

import wd.a_2;

/**
 * Creates a new ConnectLocationRepository on each get(), reading the Webservice provider every
 * time. create and newInstance are static shortcuts.
 */
public final class ConnectLocationRepository_Factory implements a_2 {
  private final a_2<Webservice> webserviceProvider;

  public ConnectLocationRepository_Factory(a_2<Webservice> webserviceProvider) {
    this.webserviceProvider = webserviceProvider;
  }

  @Override
  public ConnectLocationRepository get() {
    return newInstance(webserviceProvider.get());
  }

  public static ConnectLocationRepository_Factory create(
      a_2<Webservice> webserviceProvider) {
    return new ConnectLocationRepository_Factory(webserviceProvider);
  }

  public static ConnectLocationRepository newInstance(Webservice webservice) {
    return new ConnectLocationRepository(webservice);
  }
}
