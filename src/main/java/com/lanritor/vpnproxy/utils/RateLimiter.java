/*
 * Decides per key whether enough time has passed to fetch again. It keeps the last approved time
 * for each key, in uptime milliseconds. Both public methods synchronize on the instance, so a
 * check and its update cannot interleave with another call.
 */
package com.lanritor.vpnproxy.utils;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;

public final class RateLimiter<KEY> {
    private final ArrayMap<KEY, Long> timestamps = new ArrayMap<>();
    private final long timeout;

    public RateLimiter(int timeout, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // The timeout is converted to milliseconds once, so 10 MINUTES becomes 600000.
        this.timeout = timeUnit.toMillis(timeout);
    }

    private final long now() {
        // Uptime stops while the device is in deep sleep, so sleep time does not count toward the
        // timeout.
        return SystemClock.uptimeMillis();
    }

    public final synchronized boolean shouldFetch(KEY key) {
        Long lastFetch = this.timestamps.get(key);
        long now = now();
        if (lastFetch == null) {
            this.timestamps.put(key, Long.valueOf(now));
            return true;
        }
        // The comparison is strict: with a 600000 ms timeout and a last fetch at 1000, a check at
        // 601000 is refused and one at 601001 is approved and restarts the window.
        if (now - lastFetch.longValue() > this.timeout) {
            this.timestamps.put(key, Long.valueOf(now));
            return true;
        }
        return false;
    }

    /**
     * Forgetting the key makes the next shouldFetch for it return true at once.
     */
    public final synchronized void reset(KEY key) {
        this.timestamps.remove(key);
    }
}
