/*
 * Holds the LifecycleCoroutineScope supplied at construction, rejecting null, and returns that
 * same reference from both provideCoroutineScope and getCoroutineScope; it never creates or
 * cancels a scope itself.
 */
package com.lanritor.vpnproxy.di;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCoroutineModule {
    private final LifecycleCoroutineScope coroutineScope;

    public ActivityCoroutineModule(LifecycleCoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
    }

    public final LifecycleCoroutineScope provideCoroutineScope() {
        return coroutineScope;
    }

    public final LifecycleCoroutineScope getCoroutineScope() {
        return coroutineScope;
    }
}
