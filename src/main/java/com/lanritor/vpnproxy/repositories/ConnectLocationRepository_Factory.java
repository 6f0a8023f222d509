/*
 * Supplies ConnectLocationRepository instances for dependency injection. get() pulls a Webservice
 * from the stored provider at call time and passes it to newInstance. create is a static way to
 * build the factory, and newInstance builds a repository directly from a Webservice the caller
 * already holds.
 */
package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.services.Webservice;

import javax.inject.Provider;

public final class ConnectLocationRepository_Factory implements Provider<ConnectLocationRepository> {
  private final Provider<Webservice> webserviceProvider;

  public ConnectLocationRepository_Factory(Provider<Webservice> webserviceProvider) {
    this.webserviceProvider = webserviceProvider;
  }

  @Override
  public ConnectLocationRepository get() {
    return newInstance(webserviceProvider.get());
  }

  public static ConnectLocationRepository_Factory create(
      Provider<Webservice> webserviceProvider) {
    return new ConnectLocationRepository_Factory(webserviceProvider);
  }

  public static ConnectLocationRepository newInstance(Webservice webservice) {
    return new ConnectLocationRepository(webservice);
  }
}
