/*
 * Runs MainActivity under Robolectric against the local API server, which is started once for the
 * class. The tests cover connecting, disconnecting, a failed start with its fix-connection retry,
 * the traffic and duration display, the drawer items and the chat button. Each test opens the
 * activity at the home screen and ends by disconnecting and waiting for the core to stop.
 * Everything asynchronous is awaited with pumpUntil, which advances the main looper while real
 * time passes.
 */
package com.lanritor.vpnproxy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import background.ProxyService.ServiceState
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.services.ShadowsocksService
import com.lanritor.vpnproxy.ui.home.HomeFragment.ConnectionState
import com.lanritor.vpnproxy.utils.GlobalConst
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import server.LocalApiServer
import java.time.Duration

/** The main screen and the VPN connection, against the local API server and the VPN core stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        val server get() = Start.server

        @BeforeClass @JvmStatic
        fun startServer() = Start.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = Start.stopServer()
    }

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun open() {
        // installProviders runs before the activity is built, so that its setup already sees them.
        Start.installProviders()
        // setup() drives the activity through create, start, resume and visible, so it is fully
        // shown when the call returns.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // Startup navigates asynchronously, so the test waits for the home destination instead of
        // asserting it.
        pumpUntil { nav().currentDestination?.id == R.id.nav_home }
    }

    @After
    fun close() {
        activity.vpnService.disconnect()
        // Until the core has stopped too, so the next test starts from a stopped core.
        val core = activity.vpnService as ShadowsocksService
        pumpUntil { state() == ConnectionState.disconnected && core.stateSS in setOf(ServiceState.Idle, ServiceState.Stopped) }
        // The lifecycle is ended only after the core has stopped, so each test gets a fresh
        // activity from open.
        controller.pause().stop().destroy()
    }

    /** Runs the main looper, its clock in step with real time, until the condition holds. */
    private fun pumpUntil(seconds: Long = 30, condition: () -> Boolean) {
        // The deadline is wall-clock time, 30 s by default; on time-out, the failure message names
        // the connection state and the current screen.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out in state ${state()} at ${nav().currentDestination?.label}", System.currentTimeMillis() < end)
            // idleFor moves the paused main looper's clock on by 50 ms and runs whatever fell due,
            // while the sleep gives background threads real time to progress. Both are needed
            // because the work passes between the server, the core and the looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun nav() = activity.findNavController(R.id.nav_host_fragment)

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /**
     * Reads the activity's connection-state LiveData directly, so the value is null until one has
     * been posted.
     */
    private fun state() = activity.getConnectStateForViews().value

    /** Taps connect; the first connect asks the VPN consent, which the user gives. */
    private fun tapConnect() {
        activity.findViewById<View>(R.id.connect_button)!!.performClick()
        // The tap ends in the consent activity being started for a result, and the loop waits for
        // that request.
        pumpUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val consent = shadowOf(activity).nextStartedActivityForResult
        // With a null prepare result, later connects need no consent; RESULT_OK then hands the
        // user's approval to the activity.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null)
    }

    private fun connect() {
        tapConnect()
        pumpUntil { state() == ConnectionState.connected }
    }

    private fun storeLocation(id: String) {
        activity.settingRepository.set(SettingKeys.CURRENT_LOCATION_ID, id)
        // set is asynchronous, and the read falls back to "de" while nothing is stored, so the
        // wait ends only once the flow returns the new id.
        pumpUntil { runBlocking { activity.settingRepository.getString(SettingKeys.CURRENT_LOCATION_ID, "de").first() } == id }
    }

    @Test
    fun connectReachesConnectedWithTheServersAddress() {
        connect()
        // checkInternet compared the address getip answered with the host of the chosen server.
        assertEquals("127.0.0.1", runBlocking { activity.vpnService.remoteIP.first() })
        pumpUntil { nav().currentDestination?.id == R.id.nav_connect_info }
        pumpUntil { text(R.id.locationTitle) == "Germany" }
    }

    @Test
    fun disconnectGoesBackToDisconnected() {
        connect()
        pumpUntil { nav().currentDestination?.id == R.id.nav_connect_info }
        activity.onBackPressed()
        pumpUntil { nav().currentDestination?.id == R.id.nav_home }
        pumpUntil { text(R.id.connection_state_text) == "Connected" }
        activity.findViewById<View>(R.id.connect_button)!!.performClick()
        pumpUntil { state() == ConnectionState.disconnected }
        // The result screen opens for the disconnect too.
        pumpUntil { nav().currentDestination?.id == R.id.nav_connect_info }
    }

    @Test
    fun trafficAndDurationReachTheScreens() {
        connect()
        pumpUntil { nav().currentDestination?.id == R.id.nav_connect_info }
        // Totals on the connect-info screen; the stand-in counts 48 KiB/s down and 12 KiB/s up.
        pumpUntil { text(R.id.connectDurationText) == "3s" }
        // The download total keeps growing during the test, so only its kB suffix is checked.
        assertTrue(text(R.id.dataDownload), text(R.id.dataDownload)!!.endsWith("kB"))
        nav().navigate(R.id.nav_home_connected)
        // 48 KiB/s is 48 × 1024 = 49152 bytes/s, which at 1000 bytes per kB shows as 49 kB/s; 12
        // KiB/s is 12288 bytes/s, hence 12 kB/s.
        pumpUntil { text(R.id.connection_in_speed) == "▼ 49 kB/s" }
        assertEquals("▲ 12 kB/s", text(R.id.connection_out_speed))
        val shown = text(R.id.connection_duration_text)
        // Waiting for the text to change proves that the duration is ticking; the 00:00: prefix
        // then confirms a clock-style display still under a minute.
        pumpUntil { text(R.id.connection_duration_text) != shown }
        assertTrue(text(R.id.connection_duration_text), text(R.id.connection_duration_text)!!.startsWith("00:00:"))
    }

    @Test
    fun failedStartEndsInErrorAndFixConnectionReconnects() {
        // The try/finally restores "de" even when the error path fails, so the fix-connection step
        // and later tests use a location the server has.
        storeLocation("zz") // the server has no servers for it
        try {
            tapConnect()
            pumpUntil { state() == ConnectionState.error }
            // error is drawn like disconnected
            pumpUntil { text(R.id.connection_state_text) == "Disconnected" }
        } finally {
            storeLocation("de")
        }
        activity.findViewById<View>(R.id.fix_connection_button)!!.performClick()
        pumpUntil { state() == ConnectionState.connected }
    }

    @Test
    fun shareAndPrivacyItemsOpenTheirIntentsOrShowTheirToasts() {
        val menu = activity.findViewById<NavigationView>(R.id.nav_view)!!.menu
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_share))
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id="))
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_privacy))
        assertEquals(Uri.parse(GlobalConst.privacyLink), shadowOf(activity).nextStartedActivity.data)

        // With no app to handle them, each shows its toast.
        shadowOf(activity.application).checkActivities(true)
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_share))
        assertEquals(activity.getString(R.string.m_error_share_activity_not_found), ShadowToast.getTextOfLatestToast())
        activity.onNavigationItemSelected(menu.findItem(R.id.nav_privacy))
        assertEquals(activity.getString(R.string.m_error_privacy_activity_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun mainScreenOpensWithDrawerToolbarFabAndLocationCard() {
        val menu = activity.findViewById<NavigationView>(R.id.nav_view)!!.menu
        // Each of these five drawer items must be visible.
        for (item in listOf(R.id.nav_apps, R.id.nav_privacy, R.id.nav_share, R.id.nav_send, R.id.nav_rate_app)) {
            assertTrue(menu.findItem(item).isVisible)
        }
        assertTrue(activity.supportActionBar!!.isShowing)
        // The current location card shows the stored location, "de" by default.
        pumpUntil { text(R.id.location_title) == "Germany" }
        activity.findViewById<View>(R.id.fab)!!.performClick()
        pumpUntil { nav().currentDestination?.id == R.id.nav_messages }
    }
}
