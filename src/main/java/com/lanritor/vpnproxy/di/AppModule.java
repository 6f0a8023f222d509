/*
 * Creates a new scope on each call, with a parentless SupervisorJob, so one failing child spares
 * its siblings, running on Dispatchers.Main.immediate.
 */
package com.lanritor.vpnproxy.di;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppModule {
    public final CoroutineScope provideCoroutineScope() {
        return CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }
}
