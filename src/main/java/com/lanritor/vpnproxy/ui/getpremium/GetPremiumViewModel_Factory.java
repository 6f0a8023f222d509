/*
 * Builds GetPremiumViewModel objects from seven providers: a config repository, a billing service,
 * a Context, a log service and three coroutine dispatchers. get() asks every provider for one
 * value and hands all seven to newInstance, which calls the view model's constructor in the same
 * order. create is a static twin of the constructor, so callers can build the factory without
 * using new.
 */
package com.lanritor.vpnproxy.ui.getpremium;

import android.content.Context;

import com.lanritor.vpnproxy.repositories.ConfigRepository;
import com.lanritor.vpnproxy.services.BillingService;
import com.lanritor.vpnproxy.services.LogService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPremiumViewModel_Factory implements Provider<GetPremiumViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> networkDispatcherProvider;

  /**
   * The three dispatcher providers share the type Provider<CoroutineDispatcher>, so only their
   * position tells them apart: io, then main, then network. Swapping two of them still compiles
   * but gives the view model the wrong threads.
   */
  public GetPremiumViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<BillingService> billingServiceProvider, Provider<Context> contextProvider,
      Provider<LogService> logServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineDispatcher> networkDispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.contextProvider = contextProvider;
    this.logServiceProvider = logServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.networkDispatcherProvider = networkDispatcherProvider;
  }

  @Override
  public GetPremiumViewModel get() {
    // Every call builds a new view model and calls each provider's get() once, in argument order.
    return newInstance(configRepositoryProvider.get(), billingServiceProvider.get(), contextProvider.get(), logServiceProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), networkDispatcherProvider.get());
  }

  public static GetPremiumViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BillingService> billingServiceProvider, Provider<Context> contextProvider,
      Provider<LogService> logServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<CoroutineDispatcher> networkDispatcherProvider) {
    return new GetPremiumViewModel_Factory(configRepositoryProvider, billingServiceProvider, contextProvider, logServiceProvider, ioDispatcherProvider, mainDispatcherProvider, networkDispatcherProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds all seven dependencies
   * can skip the providers entirely.
   */
  public static GetPremiumViewModel newInstance(ConfigRepository configRepository,
      BillingService billingService, Context context, LogService logService, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher networkDispatcher) {
    return new GetPremiumViewModel(configRepository, billingService, context, logService, ioDispatcher, mainDispatcher, networkDispatcher);
  }
}
