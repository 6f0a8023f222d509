package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.ui.privacy.PrivacyActivity;

@ActivityScope
public interface PrivacyComponent {
    void inject(PrivacyActivity activity);

    /*
     * Factory to create instances of PrivacyComponent.
     */
    interface Factory {
        /**
         * Created without arguments, unlike MainActivityComponent.
         */
        PrivacyComponent create();
    }

}
