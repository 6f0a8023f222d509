/*
 * Holds the Context and AppStaticContext given at construction and returns those same references.
 * The provide methods and the getters give identical values, so this module never creates a new
 * context.
 */
package com.lanritor.vpnproxy.di;

import android.content.Context;

import com.lanritor.vpnproxy.AppStaticContext;

import kotlin.jvm.internal.Intrinsics;

public final class ContextModule {
    private final Context context;
    private final AppStaticContext staticContext;

    /**
     * Either argument being null throws here, so the provide methods never return null.
     */
    public ContextModule(Context context, AppStaticContext staticContext) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(staticContext, "staticContext");
        this.context = context;
        this.staticContext = staticContext;
    }

    public final Context provideContext() {
        return context;
    }

    public final AppStaticContext provideStaticContext() {
        return staticContext;
    }

    public final Context getContext() {
        return context;
    }

    public final AppStaticContext getStaticContext() {
        return staticContext;
    }
}
