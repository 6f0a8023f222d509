package com.lanritor.vpnproxy.repositories;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.dao.MessageDao;
import com.lanritor.vpnproxy.services.Webservice;

/**
 * Builds a new MessageRepository on every get(). Each dependency is taken from its provider at
 * that moment, and nothing is cached here.
 */
public final class MessageRepository_Factory implements wd.a_2<MessageRepository> {
  private final wd.a_2<Webservice> webserviceProvider;

  private final wd.a_2<MessageDao> messageDaoProvider;

  private final wd.a_2<AppExecutors> appExecutorsProvider;

  public MessageRepository_Factory(wd.a_2<Webservice> webserviceProvider,
      wd.a_2<MessageDao> messageDaoProvider, wd.a_2<AppExecutors> appExecutorsProvider) {
    this.webserviceProvider = webserviceProvider;
    this.messageDaoProvider = messageDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public MessageRepository get() {
    return newInstance(webserviceProvider.get(), messageDaoProvider.get(), appExecutorsProvider.get());
  }

  public static MessageRepository_Factory create(wd.a_2<Webservice> webserviceProvider,
      wd.a_2<MessageDao> messageDaoProvider, wd.a_2<AppExecutors> appExecutorsProvider) {
    return new MessageRepository_Factory(webserviceProvider, messageDaoProvider, appExecutorsProvider);
  }

  /**
   * Arguments must follow the MessageRepository constructor order: webservice, messageDao,
   * appExecutors.
   */
  public static MessageRepository newInstance(Webservice webservice, MessageDao messageDao,
      AppExecutors appExecutors) {
    return new MessageRepository(webservice, messageDao, appExecutors);
  }
}
