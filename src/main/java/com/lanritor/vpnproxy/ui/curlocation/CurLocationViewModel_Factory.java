/*
 * Dagger factory that builds CurLocationViewModel from four providers: the server group
 * repository, the IO coroutine dispatcher, the setting repository and the app static context.
 * get() asks each provider for a value in constructor order and hands them to newInstance, which
 * calls the constructor directly. create() only wraps the providers.
 */
package com.lanritor.vpnproxy.ui.curlocation;

import com.lanritor.vpnproxy.AppStaticContext;
import com.lanritor.vpnproxy.repositories.ServerGroupRepository;
import com.lanritor.vpnproxy.repositories.SettingRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

public final class CurLocationViewModel_Factory implements Provider {
  private final Provider<ServerGroupRepository> serverGroupRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<AppStaticContext> appStaticContextProvider;

  public CurLocationViewModel_Factory(Provider<ServerGroupRepository> serverGroupRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppStaticContext> appStaticContextProvider) {
    this.serverGroupRepositoryProvider = serverGroupRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.appStaticContextProvider = appStaticContextProvider;
  }

  public static CurLocationViewModel_Factory create(
      Provider<ServerGroupRepository> serverGroupRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<SettingRepository> settingRepositoryProvider,
      Provider<AppStaticContext> appStaticContextProvider) {
    return new CurLocationViewModel_Factory(serverGroupRepositoryProvider, ioDispatcherProvider, settingRepositoryProvider, appStaticContextProvider);
  }

  public static CurLocationViewModel newInstance(ServerGroupRepository serverGroupRepository,
      CoroutineDispatcher ioDispatcher, SettingRepository settingRepository, AppStaticContext appStaticContext) {
    return new CurLocationViewModel(serverGroupRepository, ioDispatcher, settingRepository, appStaticContext);
  }

  @Override
  public CurLocationViewModel get() {
    // Every get() constructs a new view model, so keeping one instance has to come from whatever
    // binds this factory. Since the constructor wires up the location LiveData chain, each call
    // also builds a new chain over the setting and group repositories.
    return newInstance(serverGroupRepositoryProvider.get(), ioDispatcherProvider.get(), settingRepositoryProvider.get(), appStaticContextProvider.get());
  }
}
