package com.lanritor.vpnproxy.ui.feedback;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.repositories.MessageRepository;
import com.lanritor.vpnproxy.services.LogService;

import wd.a_2;

/**
 * Creates a new MessagesViewModel on each get(). The repository, executors and log service are
 * pulled from their providers in constructor order.
 */
public final class MessagesViewModel_Factory implements a_2{
  private final a_2<MessageRepository> messageRepositoryProvider;

  private final a_2<AppExecutors> appExecutorsProvider;

  private final a_2<LogService> logServiceProvider;

  public MessagesViewModel_Factory(a_2<MessageRepository> messageRepositoryProvider,
      a_2<AppExecutors> appExecutorsProvider, a_2<LogService> logServiceProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.logServiceProvider = logServiceProvider;
  }

  public static MessagesViewModel_Factory create(
      a_2<MessageRepository> messageRepositoryProvider,
      a_2<AppExecutors> appExecutorsProvider, a_2<LogService> logServiceProvider) {
    return new MessagesViewModel_Factory(messageRepositoryProvider, appExecutorsProvider, logServiceProvider);
  }

  /**
   * Builds the view model from already-resolved values, without providers.
   */
  public static MessagesViewModel newInstance(MessageRepository messageRepository,
      AppExecutors appExecutors, LogService logService) {
    return new MessagesViewModel(messageRepository, appExecutors, logService);
  }

  @Override
  public MessagesViewModel get() {
    return newInstance(messageRepositoryProvider.get(), appExecutorsProvider.get(), logServiceProvider.get());
  }
}
