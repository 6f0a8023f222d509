/*
 * Checks that InternetConnectionService.isConnected follows the ConnectivityManager's active
 * network, which Robolectric's shadow lets the test remove.
 */
package com.lanritor.vpnproxy.services

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternetConnectionServiceTest {
    @Test
    fun connectedOnlyWhileThereIsAnActiveNetwork() {
        val context = RuntimeEnvironment.getApplication()
        val service = InternetConnectionService(context)
        // Robolectric starts with an active network, so a new service reports connected. After
        // setActiveNetworkInfo(null) the same instance reports not connected, so isConnected is
        // evaluated on each access, not fixed at construction.
        assertTrue(service.isConnected)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        assertFalse(service.isConnected)
    }
}
