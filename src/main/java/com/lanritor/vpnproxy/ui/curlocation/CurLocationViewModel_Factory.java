package com.lanritor.vpnproxy.ui.curlocation;

import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.repositories.ServerGroupRepository;
import com.lanritor.vpnproxy.repositories.SettingRepository;

import se.c0;

import wd.a_2;

/**
 * Builds a CurLocationViewModel from four providers. Every get() makes a new instance and pulls a
 * fresh value from each provider.
 */
public final class CurLocationViewModel_Factory implements a_2 {
  private final a_2<ServerGroupRepository> serverGroupRepositoryProvider;

  private final a_2<c0> ioDispatcherProvider;

  private final a_2<SettingRepository> settingRepositoryProvider;

  private final a_2<AppStaticContext> appStaticContextProvider;

  public CurLocationViewModel_Factory(a_2<ServerGroupRepository> serverGroupRepositoryProvider,
      a_2<c0> ioDispatcherProvider, a_2<SettingRepository> settingRepositoryProvider,
      a_2<AppStaticContext> appStaticContextProvider) {
    this.serverGroupRepositoryProvider = serverGroupRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.appStaticContextProvider = appStaticContextProvider;
  }

  public static CurLocationViewModel_Factory create(
      a_2<ServerGroupRepository> serverGroupRepositoryProvider,
      a_2<c0> ioDispatcherProvider, a_2<SettingRepository> settingRepositoryProvider,
      a_2<AppStaticContext> appStaticContextProvider) {
    return new CurLocationViewModel_Factory(serverGroupRepositoryProvider, ioDispatcherProvider, settingRepositoryProvider, appStaticContextProvider);
  }

  /**
   * Builds the view model straight from resolved values, with no providers involved. Arguments
   * follow the constructor order.
   */
  public static CurLocationViewModel newInstance(ServerGroupRepository serverGroupRepository,
      c0 ioDispatcher, SettingRepository settingRepository, AppStaticContext appStaticContext) {
    return new CurLocationViewModel(serverGroupRepository, ioDispatcher, settingRepository, appStaticContext);
  }

  @Override
  public CurLocationViewModel get() {
    // Values are fetched in constructor order on each call. Nothing is cached here.
    return newInstance(serverGroupRepositoryProvider.get(), ioDispatcherProvider.get(), settingRepositoryProvider.get(), appStaticContextProvider.get());
  }
}
