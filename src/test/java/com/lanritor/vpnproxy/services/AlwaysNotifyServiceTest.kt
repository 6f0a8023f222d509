/*
 * Drives AlwaysNotifyService inside the real MyApplication. A feature-toggle row is written to the
 * app database and the service is created and started. The test then connects and disconnects the
 * app's vpnService while watching the shadow NotificationManager for the reminder.
 */
package com.lanritor.vpnproxy.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.lanritor.vpnproxy.di.CacheModule
import com.lanritor.vpnproxy.entities.FeatureToggle
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.MyApplication
import com.lanritor.vpnproxy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/** The ongoing reminder: shown while toggle 1 is on and the VPN is disconnected, hidden otherwise. */
@RunWith(RobolectricTestRunner::class)
class AlwaysNotifyServiceTest {
    private val app = RuntimeEnvironment.getApplication() as MyApplication
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Looks the reminder up by the id "vpn-service-info".hashCode(); null means it is not
     * currently shown.
     */
    private fun reminder(): Notification? = notifications.getNotification("vpn-service-info".hashCode())

    /**
     * Each round advances the main looper by 50 ms and sleeps 50 ms, so both posted work and
     * background threads make progress; the test fails after 10 s.
     */
    private fun pumpUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    @Test
    fun showsOnlyWhileDisconnected() {
        // Toggle 1 as the remote config stores it.
        thread { CacheModule().provideDb(app).featureToggleDao().save(FeatureToggle(1, "always_notify", true, null)) }.join()
        Robolectric.buildService(AlwaysNotifyService::class.java).create().startCommand(0, 1)

        pumpUntil { reminder() != null }
        assertEquals(app.getString(R.string.m_secure_your_wifi), reminder()!!.extras.getString(Notification.EXTRA_TITLE))
        // Tapping it opens the main screen.
        val tap = shadowOf(reminder()!!.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        app.vpnService.initConnect()
        pumpUntil { reminder() == null }

        app.vpnService.disconnect()
        pumpUntil { reminder() != null }
    }
}
