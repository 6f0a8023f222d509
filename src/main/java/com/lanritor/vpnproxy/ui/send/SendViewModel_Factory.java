/*
 * Builds SendViewModel instances for injection: get draws a Webservice from the stored provider on
 * every call and passes it to newInstance, so each get yields a new view model.
 */
package com.lanritor.vpnproxy.ui.send;

import com.lanritor.vpnproxy.services.Webservice;

import javax.inject.Provider;

public final class SendViewModel_Factory implements Provider<SendViewModel> {
  private final Provider<Webservice> webserviceProvider;

  public SendViewModel_Factory(Provider<Webservice> webserviceProvider) {
    this.webserviceProvider = webserviceProvider;
  }

  @Override
  public SendViewModel get() {
    return newInstance(webserviceProvider.get());
  }

  public static SendViewModel_Factory create(Provider<Webservice> webserviceProvider) {
    return new SendViewModel_Factory(webserviceProvider);
  }

  public static SendViewModel newInstance(Webservice webservice) {
    return new SendViewModel(webservice);
  }
}
