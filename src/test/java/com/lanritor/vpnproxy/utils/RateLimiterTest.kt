/*
 * Checks RateLimiter with a 10-second window on Robolectric's controllable clock. Each key is
 * tracked separately, and a call exactly 10 000 ms after a grant is still refused. One more
 * millisecond grants again and restarts the window, and reset clears a key so that its next call
 * is granted.
 */
package com.lanritor.vpnproxy.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateLimiterTest {
    @Test
    fun refusesWithinTheWindowAndGrantsAfterIt() {
        val limiter = RateLimiter<String>(10, TimeUnit.SECONDS)
        assertTrue(limiter.shouldFetch("chat"))
        assertTrue(limiter.shouldFetch("groups"))
        ShadowSystemClock.advanceBy(Duration.ofMillis(10_000))
        assertFalse(limiter.shouldFetch("chat"))
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        assertTrue(limiter.shouldFetch("chat"))
        assertFalse(limiter.shouldFetch("chat"))
        limiter.reset("chat")
        assertTrue(limiter.shouldFetch("chat"))
    }
}
