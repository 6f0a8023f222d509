/*
 * Defines how ads of type T are preloaded and handed out: callers either wait up to a timeout or
 * take one at once, can pass extra request parameters as a Bundle, and call destroy to stop
 * background work.
 */
package com.lanritor.vpnproxy.services.ads;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public interface AdsLoader<T> {

    // A loaded ad together with the time it was loaded, in milliseconds.
    public static final class AdInstance<T> {
        private final T instance;
        private final long loadTime;

        public AdInstance(T instance, long loadTime) {
            this.instance = instance;
            this.loadTime = loadTime;
        }

        public final T getInstance() {
            return this.instance;
        }

        public final long getLoadTime() {
            return this.loadTime;
        }
    }

    void destroy();

    /**
     * Both shown implementations throw InterruptedException when no ad arrives within the wait or
     * the one taken has expired, and never return null.
     */
    AdInstance<T> getAdsInstance(long timeout, TimeUnit timeUnit) throws InterruptedException;

    AdInstance<T> getAdsInstanceNow() throws InterruptedException;

    void setAdExtra(Bundle bundle);
}
