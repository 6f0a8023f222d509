/*
 * Robolectric tests that open the rate-us dialog from MainActivity and click its two thumb
 * buttons, checking which intent each click starts or which toast appears. openRateUs sets up the
 * activity, calls rateApp, drains the main looper, and then takes the RateUsFragment out of the
 * dialog's child fragments. Each test calls it first.
 */
package com.lanritor.vpnproxy.ui.rateus

import android.content.Intent
import android.os.Looper
import android.view.View
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RateUsFragmentTest {
    private fun openRateUs(): Pair<MainActivity, RateUsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.rateApp(activity)
        // Pending fragment transactions run only when the main looper is idled, so skipping this
        // makes the lookup below find no dialog.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<RateUsDialogFragment>().single()
        return activity to dialog.childFragmentManager.findFragmentById(R.id.fragmentRateUs) as RateUsFragment
    }

    @Test
    fun thumbUpOpensTheMarketAndThumbDownTheMailChooser() {
        val (activity, rateUs) = openRateUs()

        rateUs.requireView().findViewById<View>(R.id.thumbUpButton).performClick()
        val market = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.vpn.proxy.master.indian.vpn.app", market.dataString)

        rateUs.requireView().findViewById<View>(R.id.thumbDownButton).performClick()
        // nextStartedActivity hands back the recorded intents one at a time in start order, so
        // this reads the intent started by the thumb-down click.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
    }

    @Test
    fun thumbUpWithoutAStoreShowsGooglePlayNotFound() {
        val (_, rateUs) = openRateUs()
        // From here on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, as on a device without a store; the test expects the fragment
        // to turn that into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        rateUs.requireView().findViewById<View>(R.id.thumbUpButton).performClick()

        assertEquals("Google Play not found", ShadowToast.getTextOfLatestToast())
    }
}
