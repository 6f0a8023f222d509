package com.lanritor.vpnproxy.ui.curlocation;

import com.lanritor.vpnproxy.repositories.SettingRepository;

import nc.a_2;

/**
 * Sets the two injected fields of a CurLocationFragment. It uses the providers given at
 * construction.
 */
public final class CurLocationFragment_MembersInjector implements a_2<CurLocationFragment> {
  private final wd.a_2<CurLocationViewModel> curLocationViewModelProvider;

  private final wd.a_2<SettingRepository> settingRepositoryProvider;

  public CurLocationFragment_MembersInjector(
      wd.a_2<CurLocationViewModel> curLocationViewModelProvider,
      wd.a_2<SettingRepository> settingRepositoryProvider) {
    this.curLocationViewModelProvider = curLocationViewModelProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static a_2<CurLocationFragment> create(
      wd.a_2<CurLocationViewModel> curLocationViewModelProvider,
      wd.a_2<SettingRepository> settingRepositoryProvider) {
    return new CurLocationFragment_MembersInjector(curLocationViewModelProvider, settingRepositoryProvider);
  }

  public static void injectCurLocationViewModel(CurLocationFragment instance,
      CurLocationViewModel curLocationViewModel) {
    instance.curLocationViewModel = curLocationViewModel;
  }

  public static void injectSettingRepository(CurLocationFragment instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  /**
   * Each field gets whatever its provider returns at call time. The view model is assigned before
   * the setting repository.
   */
  @Override
  public void injectMembers(CurLocationFragment instance) {
    injectCurLocationViewModel(instance, curLocationViewModelProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }
}
