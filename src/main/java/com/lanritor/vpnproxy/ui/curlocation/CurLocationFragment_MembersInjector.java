/*
 * Dagger members injector for CurLocationFragment. It holds providers for the view model and the
 * setting repository. On injectMembers it pulls one instance from each and writes it straight into
 * the fragment's fields. The static inject methods let other generated code set a single field
 * without an injector instance.
 */
package com.lanritor.vpnproxy.ui.curlocation;

import javax.inject.Provider;

import com.lanritor.vpnproxy.repositories.SettingRepository;

import dagger.MembersInjector;

public final class CurLocationFragment_MembersInjector implements MembersInjector<CurLocationFragment> {
  private final Provider<CurLocationViewModel> curLocationViewModelProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public CurLocationFragment_MembersInjector(
      Provider<CurLocationViewModel> curLocationViewModelProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.curLocationViewModelProvider = curLocationViewModelProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<CurLocationFragment> create(
      Provider<CurLocationViewModel> curLocationViewModelProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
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

  @Override
  public void injectMembers(CurLocationFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh object
    // depends on the provider's binding. The view model field is set before the repository field.
    injectCurLocationViewModel(instance, curLocationViewModelProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }
}
