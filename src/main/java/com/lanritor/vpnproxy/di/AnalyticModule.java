/*
 * Supplies FirebaseAnalytics by calling getInstance with the given context; Firebase hands back
 * its shared instance, and a null result throws instead of being returned.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticModule {
    public final FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        return instance;
    }
}
