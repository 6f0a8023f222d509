/*
 * Builds MessageRepository instances through javax.inject Providers. get() pulls a value from each
 * of the three providers on every call and passes them to newInstance, so whether dependencies are
 * shared depends on those providers. The static create builds the factory itself, and the static
 * newInstance builds a repository directly from ready values.
 */
package com.lanritor.vpnproxy.repositories;

import javax.inject.Provider;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.dao.MessageDao;
import com.lanritor.vpnproxy.services.Webservice;

public final class MessageRepository_Factory implements Provider<MessageRepository> {
  private final Provider<Webservice> webserviceProvider;

  private final Provider<MessageDao> messageDaoProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public MessageRepository_Factory(Provider<Webservice> webserviceProvider,
      Provider<MessageDao> messageDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.webserviceProvider = webserviceProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public MessageRepository get() {
    // Arguments follow the constructor order: webservice, messageDao, appExecutors.
    return newInstance(webserviceProvider.get(), messageDaoProvider.get(), appExecutorsProvider.get());
  }

  public static MessageRepository_Factory create(Provider<Webservice> webserviceProvider,
      Provider<MessageDao> messageDaoProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new MessageRepository_Factory(webserviceProvider, messageDaoProvider, appExecutorsProvider);
  }

  public static MessageRepository newInstance(Webservice webservice, MessageDao messageDao,
      AppExecutors appExecutors) {
    return new MessageRepository(webservice, messageDao, appExecutors);
  }
}
