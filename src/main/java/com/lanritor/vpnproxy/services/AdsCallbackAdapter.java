/*
 * One adapter object that serves several callback interfaces. Each method casts the single stored
 * target to the type its callback needs and forwards the call. The method being invoked decides
 * which type target must be, so an instance built around one target type works only for the
 * callback that casts to it.
 */
package com.lanritor.vpnproxy.services;

import android.os.Bundle;

import com.lanritor.vpnproxy.services.ads.NativeAdsLoader;
import com.lanritor.vpnproxy.services.ads.RewardedAd;
import com.google.firebase.perf.config.RemoteConfigManager;

import kotlin.jvm.internal.Ref;

import o9.a_2;

import yc.n_2;
import yc.o_2;

public final class AdsCallbackAdapter implements
        o_2,
        p5.b_2.c_2,
        a_2,
        a7.f_2 {
    /**
     * Typed as Object so one class can wrap a RewardedAd, a Ref.ObjectRef, a RemoteConfigManager
     * or the type cast in h().
     */
    public final Object target;

    public AdsCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void a(n_2 n_2) {
        AdsService.subscribeRewardedAd((RewardedAd) this.target, n_2);
    }

    @Override
    public void b(p5.b_2 nativeAd) {
        NativeAdsLoader.storeNativeAd((Ref.ObjectRef) this.target, nativeAd);
    }

    @Override
    public void f(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
    }

    @Override
    public void h(String str, Bundle bundle) {
        ((m9.b_2) this.target).b.h(str, bundle);
    }
}
