/*
 * Builds ad loaders: provideAdsLoader returns an interstitial loader and provideNativeAdsLoader a
 * native loader, each given the context, the executors and a fixed ad unit string. Each call
 * constructs a new loader, so any sharing depends on how the caller keeps it.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import com.lanritor.vpnproxy.AppExecutors;
import com.lanritor.vpnproxy.services.ads.AdsLoader;
import com.lanritor.vpnproxy.services.ads.IntersitialAdsLoader;
import com.lanritor.vpnproxy.services.ads.NativeAdsLoader;

import kotlin.jvm.internal.Intrinsics;

import l5.a_2;

import p5.b_2;

public final class AdsModule {
    public final AdsLoader<a_2> provideAdsLoader(Context context, AppExecutors appExecutors) {
        // Null arguments throw before any loader is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        return new IntersitialAdsLoader(context, appExecutors, "ca-app-pub-0000000000000000/0000000000");
    }

    public final AdsLoader<b_2> provideNativeAdsLoader(Context context, AppExecutors appExecutors) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        return new NativeAdsLoader(context, appExecutors, "ca-app-pub-0000000000000000/0000000000");
    }
}
