/*
 * Injects an AlwaysNotifyService; its nested Factory creates the component without arguments.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.services.AlwaysNotifyService;

@ActivityScope
public interface AlwaysNotifyComponent {
    void inject(AlwaysNotifyService service);
    interface Factory{
        AlwaysNotifyComponent create();
    }

}
