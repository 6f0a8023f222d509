/*
 * Supplies a Webservice by calling provideWebserviceRetrier on NetworkModule with an AppExecutors
 * and a LogService. Both dependencies come from their own providers and are fetched on every get
 * call. Whatever scoping those providers apply decides whether the same instances come back. A
 * null Webservice from the module throws at once.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.services.Webservice;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideWebserviceRetrierFactory implements Provider {
  private final NetworkModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LogService> logServiceProvider;

  public NetworkModule_ProvideWebserviceRetrierFactory(NetworkModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<LogService> logServiceProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public Webservice get() {
    // The executors are fetched before the log service, in argument order.
    return provideWebserviceRetrier(module, appExecutorsProvider.get(), logServiceProvider.get());
  }

  public static NetworkModule_ProvideWebserviceRetrierFactory create(NetworkModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<LogService> logServiceProvider) {
    return new NetworkModule_ProvideWebserviceRetrierFactory(module, appExecutorsProvider, logServiceProvider);
  }

  /**
   * Can be used directly when both dependencies are already in hand.
   */
  public static Webservice provideWebserviceRetrier(NetworkModule instance,
      AppExecutors appExecutors, LogService logService) {
    return Objects.requireNonNull(instance.provideWebserviceRetrier(appExecutors, logService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
