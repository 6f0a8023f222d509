/*
 * Declares the injection targets for the loading screens: the loading activity, its fragment and
 * the privacy fragment. Its factory takes no arguments.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.ui.loading.LoadingActivity;
import com.lanritor.vpnproxy.ui.loading.LoadingFragment;
import com.lanritor.vpnproxy.ui.privacy.PrivacyFragment;

@ActivityScope
public interface LoadingComponent {
    void inject(LoadingActivity activity);

    void inject(LoadingFragment fragment);

    void inject(PrivacyFragment index);


    /*
     * Factory to create instances of LoadingComponent.
     */
    interface Factory {
        LoadingComponent create();
    }

}
