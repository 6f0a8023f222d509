/*
 * Sets four fields of a RateUsFragment from Dagger providers: the config repository, the log
 * service and two coroutine dispatchers. injectMembers resolves them in that order and passes each
 * to a static setter that assigns the field directly. The two dispatcher fields share the type
 * CoroutineDispatcher, so the qualifier annotations on their setters are what tell Dagger which
 * binding feeds each one. The setters can also be called alone with values the caller already has.
 */
package com.lanritor.vpnproxy.ui.rateus;

import com.lanritor.vpnproxy.repositories.ConfigRepository;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.utils.IoDispatcher;
import com.lanritor.vpnproxy.utils.MainDispatcher;

import dagger.MembersInjector;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class RateUsFragment_MembersInjector implements MembersInjector<RateUsFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LogService> logServiceProvider;

  /**
   * This provider and the next have the same type; which dispatcher each yields depends on the
   * qualified binding that the component passes into the matching constructor slot.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public RateUsFragment_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LogService> logServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<RateUsFragment> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RateUsFragment_MembersInjector(configRepositoryProvider, logServiceProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(RateUsFragment instance) {
    // Order matters only for the side effects of the providers; each field is set independently,
    // and all four are set before injectMembers returns.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectLogService(instance, logServiceProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  public static void injectConfigRepository(RateUsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectLogService(RateUsFragment instance, LogService logService) {
    instance.logService = logService;
  }

  /**
   * The qualifier on the setter marks which CoroutineDispatcher binding belongs in this field;
   * swapping it with the main qualifier would silently move work onto the other dispatcher.
   */
  @IoDispatcher
  public static void injectIoDispatcher(RateUsFragment instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  /**
   * Carries the main-dispatcher qualifier; the ioDispatcher and mainDispatcher parameters must
   * keep the right annotations, because the compiler cannot tell the two same-typed values apart.
   */
  @MainDispatcher
  public static void injectMainDispatcher(RateUsFragment instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
