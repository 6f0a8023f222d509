/*
 * Application subclass that builds the dependency component, has its services filled during
 * onCreate and hands them out through getters. The component is built at field initialization with
 * a ContextModule holding this instance and the shared AppStaticContext. onCreate then registers
 * the Tink AEAD config, installs an AppOpenManager, calls appComponent.inject, initializes the
 * Shadowsocks Core with MainActivity and reads the VPN state. Each service getter needs its field
 * set first, so a call before the field is assigned takes the unset branch instead of returning.
 */
package com.lanritor.vpnproxy;

import com.github.shadowsocks.Core;

import com.lanritor.vpnproxy.di.AppComponent;
import com.lanritor.vpnproxy.di.ContextModule;
import com.lanritor.vpnproxy.di.DaggerAppComponent;
import com.lanritor.vpnproxy.services.VPNServiceInterface;
import com.lanritor.vpnproxy.services.ads.AdsLoader;
import com.lanritor.vpnproxy.services.ads.AppOpenManager;
import com.google.firebase.perf.metrics.Trace;

import java.security.GeneralSecurityException;

import ke.j;
import kotlin.jvm.JvmClassMappingKt;

import l5.a_2;

public final class MyApplication extends androidx.multidex.MultiDexApplication {

    private final AppStaticContext appStaticContext = new AppStaticContext(false);
    /**
     * Declared after appStaticContext because field initializers run in textual order; swapping
     * them would hand ContextModule a null static context.
     */
    private final AppComponent appComponent = DaggerAppComponent.builder()
            .contextModule(new ContextModule(this, appStaticContext))
            .build();
    private Trace connectTrace;

    /**
     * Public so MyApplication_MembersInjector can assign it directly; the same holds for
     * nativeAdsLoader and vpnService.
     */
    public AdsLoader<a_2> adsLoader;

    public AdsLoader<p5.b_2> nativeAdsLoader;

    public AppOpenManager appOpenManager;

    public VPNServiceInterface vpnService;

    public final AppStaticContext getAppStaticContext() {
        return appStaticContext;
    }

    /**
     * Like the other three getters, an unset field leads to j.l with the field name followed by
     * throw null, so the getter never returns null.
     */
    public final AdsLoader<a_2> getAdsLoader() {
        AdsLoader<a_2> adsLoader = this.adsLoader;
        if (adsLoader != null) {
            return adsLoader;
        }
        j.l("adsLoader");
        throw null;
    }

    public final AdsLoader<p5.b_2> getNativeAdsLoader() {
        AdsLoader<p5.b_2> adsLoader = this.nativeAdsLoader;
        if (adsLoader != null) {
            return adsLoader;
        }
        j.l("nativeAdsLoader");
        throw null;
    }

    public final VPNServiceInterface getVpnService() {
        VPNServiceInterface vpnServiceInterface = this.vpnService;
        if (vpnServiceInterface != null) {
            return vpnServiceInterface;
        }
        j.l("vpnService");
        throw null;
    }

    public final AppOpenManager getAppOpenManager() {
        AppOpenManager appOpenManager = this.appOpenManager;
        if (appOpenManager != null) {
            return appOpenManager;
        }
        j.l("appOpenManager");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A registration failure is only printed, and startup continues past it.
        try {
            com.google.crypto.tink.aead.AeadConfig.register();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        setAppOpenManager(new AppOpenManager(this));

        // Must come before getVpnService below, since until the field is assigned that getter
        // throws.
        appComponent.inject(this);
        Core.INSTANCE.init(this, JvmClassMappingKt.getKotlinClass(MainActivity.class));
        // The returned state is discarded here.
        getVpnService().getState();
    }

    @Override
    public void onTerminate() {
        // Both loaders are destroyed before super.onTerminate; an unassigned loader makes its
        // getter throw before super is reached.
        getAdsLoader().destroy();
        getNativeAdsLoader().destroy();
        super.onTerminate();
    }

    public final AppComponent getAppComponent() {
        return appComponent;
    }

    public final void setAdsLoader(AdsLoader<a_2> adsLoader) {
        j.e(adsLoader, "<set-?>");
        this.adsLoader = adsLoader;
    }

    public final void setNativeAdsLoader(AdsLoader<p5.b_2> adsLoader) {
        j.e(adsLoader, "<set-?>");
        this.nativeAdsLoader = adsLoader;
    }

    public final void setVpnService(VPNServiceInterface vpnService) {
        j.e(vpnService, "<set-?>");
        this.vpnService = vpnService;
    }

    public final void setAppOpenManager(AppOpenManager appOpenManager) {
        j.e(appOpenManager, "<set-?>");
        this.appOpenManager = appOpenManager;
    }

}
