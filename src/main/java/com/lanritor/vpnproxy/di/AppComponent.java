/*
 * Root injection contract: injects the application and AppOpenManager, and hands out factories for
 * the main, loading, privacy and always-notify subcomponents.
 */
package com.lanritor.vpnproxy.di;

import com.lanritor.vpnproxy.MyApplication;
import com.lanritor.vpnproxy.services.ads.AppOpenManager;

public interface AppComponent {
    void  inject(MyApplication application);
    void  inject(AppOpenManager appOpenManager);
    MainActivityComponent.Factory mainActivityComponent();
    LoadingComponent.Factory loadingComponent();
    PrivacyComponent.Factory privacyComponent();
    AlwaysNotifyComponent.Factory alwaysNotifyComponent();
}
