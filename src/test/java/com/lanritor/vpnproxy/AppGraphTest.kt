/*
 * Robolectric tests of application startup against the local API server, which the companion
 * starts once before the class and stops once after it. One test checks that the application's
 * injected VPN service and ad loaders are the concrete classes. The other checks that a first
 * start lands on LoadingActivity with the privacy destination shown.
 */
package com.lanritor.vpnproxy

import com.lanritor.vpnproxy.services.ShadowsocksService
import com.lanritor.vpnproxy.services.ads.IntersitialAdsLoader
import com.lanritor.vpnproxy.services.ads.NativeAdsLoader
import androidx.navigation.Navigation
import com.lanritor.vpnproxy.ui.loading.LoadingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = Start.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = Start.stopServer()
    }

    @Test
    fun applicationBuildsTheGraphAndInjectsTheRealServices() {
        // Robolectric has created MyApplication from the manifest and run its onCreate.
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertTrue(app.vpnService is ShadowsocksService)
        assertTrue(app.adsLoader is IntersitialAdsLoader)
        assertTrue(app.nativeAdsLoader is NativeAdsLoader)
        app.onTerminate()
    }

    @Test
    fun firstStartReachesThePrivacyScreen() {
        val activity = Start.launch()
        assertTrue(activity is LoadingActivity)
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.nav_privacy, navController.currentDestination?.id)
    }
}
