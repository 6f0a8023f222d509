/*
 * Hands MainActivity its dependencies, one static setter per field, each storing the given object
 * straight into that field with no checks, so passing null stores null. The setters do not depend
 * on one another and can run in any order.
 */
package com.lanritor.vpnproxy;

import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository;
import com.lanritor.vpnproxy.repositories.ConfigRepository;
import com.lanritor.vpnproxy.repositories.SettingRepository;
import com.lanritor.vpnproxy.services.AdsService;
import com.lanritor.vpnproxy.services.LogService;
import com.lanritor.vpnproxy.services.VPNServiceInterface;
import com.lanritor.vpnproxy.utils.IoDispatcher;
import com.lanritor.vpnproxy.utils.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The static field setters MainActivityComponent calls. coroutineScope is not among them:
 * MainActivity sets it to its lifecycleScope itself.
 */
public final class MainActivity_MembersInjector {
  /**
   * Private, so no instance is ever made; only the static setters are used.
   */
  private MainActivity_MembersInjector() {
  }

  public static void injectVpnService(MainActivity instance, VPNServiceInterface vpnService) {
    instance.vpnService = vpnService;
  }

  public static void injectAdsService(MainActivity instance, AdsService adsService) {
    instance.adsService = adsService;
  }

  public static void injectLogService(MainActivity instance, LogService logService) {
    instance.logService = logService;
  }

  public static void injectSettingRepository(MainActivity instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectConfigRepository(MainActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectAppExecutors(MainActivity instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectConfigDatastoreRepository(MainActivity instance,
      ConfigDatastoreRepository configDatastoreRepository) {
    instance.configDatastoreRepository = configDatastoreRepository;
  }

  /**
   * Both dispatcher fields share the type CoroutineDispatcher, so this qualifier and the one on
   * injectMainDispatcher say which dispatcher binding each setter must be given.
   */
  @IoDispatcher
  public static void injectIoDispatcher(MainActivity instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @MainDispatcher
  public static void injectMainDispatcher(MainActivity instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
