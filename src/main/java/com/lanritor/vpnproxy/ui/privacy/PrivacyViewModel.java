/*
 * Holds a SettingRepository and records, on request, that the privacy policy was accepted by
 * storing true under the policy-accepted key.
 */
package com.lanritor.vpnproxy.ui.privacy;

import androidx.lifecycle.ViewModel;

import com.lanritor.vpnproxy.di.ActivityScope;
import com.lanritor.vpnproxy.repositories.SettingKeys;
import com.lanritor.vpnproxy.repositories.SettingRepository;

@ActivityScope
public final class PrivacyViewModel extends ViewModel {

    private final SettingRepository settingRepository;

    public PrivacyViewModel(SettingRepository settingRepository) {
        this.settingRepository = settingRepository;
    }

    /**
     * Writes true unconditionally; repeated calls store the same value again, and nothing here
     * reads the setting or offers a way to clear it.
     */
    public final void acceptPolicy() {
        this.settingRepository.set(SettingKeys.Companion.getPOLICY_ACCEPTED(), true);
    }
}
