/*
 * Supplies coroutine dispatchers, each tagged with a qualifier annotation. Three come straight
 * from the library: the Main, Default and IO dispatchers. The other two are backed by new Java
 * executors, and each call to those methods builds a fresh thread pool.
 */
package com.lanritor.vpnproxy.di;

import android.os.Build;

import com.lanritor.vpnproxy.utils.DefaultDispatcher;
import com.lanritor.vpnproxy.utils.IoDispatcher;
import com.lanritor.vpnproxy.utils.MainDispatcher;
import com.lanritor.vpnproxy.utils.NetworkDispatcher;
import com.lanritor.vpnproxy.utils.SingleThreadDispatcher;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class CoroutineModule {

    @MainDispatcher
    public final CoroutineDispatcher provideMainDispatcher() {
        return Dispatchers.getMain();
    }

    @DefaultDispatcher
    public final CoroutineDispatcher provideDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @IoDispatcher
    public final CoroutineDispatcher provideIODispatcher() {
        return Dispatchers.getIO();
    }

    @NetworkDispatcher
    public final CoroutineDispatcher provideNetworkDispatcher() {
        int NUMBER_OF_THREADS = 4;
        int MAXIMUM_NUMBER_OF_THREADS = 10;

        // Below API 23 (M) the pool keeps 4 threads. On 23 and above it takes the maximum of 10,
        // so on API 30 the dispatcher can run up to 10 network tasks at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            NUMBER_OF_THREADS = 4;
        else NUMBER_OF_THREADS = MAXIMUM_NUMBER_OF_THREADS;

        return ExecutorsKt.from(Executors.newFixedThreadPool(NUMBER_OF_THREADS));
    }

    @SingleThreadDispatcher
    public final CoroutineDispatcher provideSingleThreadDispatcher() {
        // One worker thread runs the tasks in the order they were submitted, so the work is
        // serialised.
        return ExecutorsKt.from(Executors.newSingleThreadExecutor());
    }

}
