/*
 * Checks how ImageProgressBar drives the level of the second layer of its LayerDrawable
 * background: it steps toward the target by the main looper's clock, then completePagePreloader
 * fills the layer and clears it on a delay.
 */
package com.lanritor.vpnproxy.ui

import android.app.Application
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageProgressBarTest {
    @Test
    fun stepsTowardTheTargetThenResetsAfterCompleting() {
        val bar = ImageProgressBar(RuntimeEnvironment.getApplication())
        val clip = (bar.background as LayerDrawable).getDrawable(1)
        val looper = shadowOf(Looper.getMainLooper())

        // Each 30 ms step (UiDispatchRunnable kind 1) covers a thirtieth of the remaining distance.
        bar.setProgress(50)
        // Levels run from 0 to 10000, so 50 means a target of 5000. The first step runs at once
        // and covers 5000 / 30 = 166 by integer division.
        assertEquals(166, clip.level)
        looper.idleFor(Duration.ofMillis(30))
        // Second step: (5000 - 166) / 30 = 161 more, giving 327.
        assertEquals(166 + (5000 - 166) / 30, clip.level)
        looper.idleFor(Duration.ofSeconds(10))
        // The steps shrink as the gap closes, so the test accepts any level from 4900 up to 5000
        // rather than exactly 5000.
        assertTrue(clip.level in 4900..5000)
        // Duration.ZERO means no task is queued, so the stepping stops by itself instead of
        // rescheduling forever.
        assertEquals(Duration.ZERO, looper.nextScheduledTaskTime)

        // The full bar is reset 300 ms later (SuccessTransactionRunnable kind 2).
        bar.completePagePreloader()
        // The layer jumps straight to full. The reset fires at exactly 300 ms: the level is still
        // 10000 after 299 ms and 0 one millisecond later.
        assertEquals(10000, clip.level)
        looper.idleFor(Duration.ofMillis(299))
        assertEquals(10000, clip.level)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(0, clip.level)
    }
}
