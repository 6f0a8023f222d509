/*
 * Dagger provider for PrivacyViewModel that keeps one SettingRepository provider; get() resolves
 * it and builds a new view model through newInstance.
 */
package com.lanritor.vpnproxy.ui.privacy;

import com.lanritor.vpnproxy.repositories.SettingRepository;

import javax.inject.Provider;

public final class PrivacyViewModel_Factory implements Provider<PrivacyViewModel> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  public PrivacyViewModel_Factory(Provider<SettingRepository> settingRepositoryProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // A new PrivacyViewModel is constructed on each call; any reuse across the activity and
    // fragment has to come from caching in the component.
    return newInstance(settingRepositoryProvider.get());
  }

  public static PrivacyViewModel_Factory create(
      Provider<SettingRepository> settingRepositoryProvider) {
    return new PrivacyViewModel_Factory(settingRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already holds, without consulting the provider.
   */
  public static PrivacyViewModel newInstance(SettingRepository settingRepository) {
    return new PrivacyViewModel(settingRepository);
  }
}
