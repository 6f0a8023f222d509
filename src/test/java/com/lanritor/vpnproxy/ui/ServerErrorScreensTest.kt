/*
 * Runs MainActivity against a local HTTP server that answers every request with status 500 and
 * checks that the locations screen and the feedback form report the failure in a snackbar. The
 * server starts once for the class, and its URL is set before any activity is built. Both tests
 * wait by pumping the main looper with idleUntil until the expected text shows up in the window's
 * view tree.
 */
package com.lanritor.vpnproxy.ui

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.repositories.statusServer
import com.lanritor.vpnproxy.repositories.url
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The locations screen and the feedback form against a server that fails every request. */
@RunWith(RobolectricTestRunner::class)
class ServerErrorScreensTest {
    companion object {
        lateinit var server: HttpServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // pointAppAt has to run before the application is created, which is why it sits in the
            // class-level setup rather than in each test.
            server = statusServer(500)
            pointAppAt(server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop(0)
    }

    @Test
    fun theLocationsScreenSaysTheGroupsCouldNotBeLoaded() {
        val activity = startMainActivity()
        idleUntil("location card") { activity.findViewById<View>(R.id.cur_location_fragment) != null }
        activity.requireViewById<View>(R.id.cur_location_fragment).performClick()
        idleUntil("error snackbar") { "Error loading locations" in texts(activity.window.decorView) }
    }

    @Test
    fun theFeedbackFormSaysTheSendFailed() {
        val activity = startMainActivity()
        // Goes straight to the feedback destination through the nav controller instead of the
        // drawer.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_send)
        idleUntil("form") { activity.findViewById<View>(R.id.button2) != null }
        activity.requireViewById<EditText>(R.id.editTextTextMultiLine2).setText("It does not connect")
        activity.requireViewById<View>(R.id.button2).performClick()
        idleUntil("error snackbar") { "Send error, please try later" in texts(activity.window.decorView) }
    }
}
