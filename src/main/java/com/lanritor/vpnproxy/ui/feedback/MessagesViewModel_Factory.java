/*
 * Dagger factory for MessagesViewModel. create() stores providers for the message repository, app
 * executors and log service. get() asks each provider for a value and passes them to newInstance,
 * which calls the constructor.
 */
package com.lanritor.vpnproxy.ui.feedback;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.repositories.MessageRepository;
import com.lanritor.vpnproxy.services.LogService;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Provider{
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LogService> logServiceProvider;

  public MessagesViewModel_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LogService> logServiceProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.logServiceProvider = logServiceProvider;
  }

  public static MessagesViewModel_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<LogService> logServiceProvider) {
    return new MessagesViewModel_Factory(messageRepositoryProvider, appExecutorsProvider, logServiceProvider);
  }

  public static MessagesViewModel newInstance(MessageRepository messageRepository,
      AppExecutors appExecutors, LogService logService) {
    return new MessagesViewModel(messageRepository, appExecutors, logService);
  }

  @Override
  public MessagesViewModel get() {
    // Each get() builds a new view model with no chat ID set, so any reuse across callers depends
    // on how this factory is bound, not on the factory itself.
    return newInstance(messageRepositoryProvider.get(), appExecutorsProvider.get(), logServiceProvider.get());
  }
}
