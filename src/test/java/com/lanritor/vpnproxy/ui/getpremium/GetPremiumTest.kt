/*
 * Exercises MainActivity's Get Premium screen, with purchases answered by PlayStoreStandIn and by
 * the shared local API server. Each test opens the screen through openGetPremium, which waits
 * until the Buy button is on screen. With PlayStoreStandIn.paidSkuForTests left null, a Buy click
 * ends without a purchase. Once it is set and the server is told to confirm the token, the screen
 * finds the paid purchase as it opens and reports premium. The @After reset keeps one test's paid
 * SKU from leaking into the next.
 */
package com.lanritor.vpnproxy.ui.getpremium

import android.os.Looper
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.material.tabs.TabLayout
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.Start
import com.lanritor.vpnproxy.repositories.SettingKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import server.LocalApiServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GetPremiumTest {
    companion object {
        val server get() = Start.server

        @BeforeClass @JvmStatic
        fun startServer() = Start.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = Start.stopServer()
    }

    @After
    fun unpaid() {
        PlayStoreStandIn.paidSkuForTests = null
    }

    /**
     * Tries up to 400 times, idling the main looper and sleeping 25 ms between tries (about 10 s
     * plus work), and returns the first non-null value. The return inside let leaves repeat early.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** Opens the Get Premium screen in MainActivity and waits until billing is available (Buy shown). */
    private fun openGetPremium(): GetPremiumFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_get_premium)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val fragment = waitFor { host.childFragmentManager.primaryNavigationFragment as? GetPremiumFragment }
        // isShown is false until the button and all its parents are visible, so the wait ends only
        // once Buy is displayed.
        waitFor { fragment.view?.findViewById<Button>(R.id.getPremiumButton)?.takeIf { it.isShown } }
        return fragment
    }

    @Test
    fun showsThePromoPagesTermsAndPlansWithYearChecked() {
        val view = openGetPremium().requireView()
        // Expects three promo pages with one tab each, a non-blank terms text, and the year plan
        // checked by default.
        assertEquals(3, view.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertEquals(3, view.findViewById<TabLayout>(R.id.pagerTabLayout).tabCount)
        assertTrue(view.findViewById<TextView>(R.id.supscriptionTerm).text.isNotBlank())
        assertEquals(R.id.year, view.findViewById<RadioGroup>(R.id.customSwitch).checkedRadioButtonId)
    }

    @Test
    fun buyIsCancelledByTheStoreAndPremiumStaysOff() {
        val fragment = openGetPremium()
        fragment.requireView().findViewById<Button>(R.id.getPremiumButton).performClick()
        // The result is read from Robolectric's log under the FirebaseAnalytics tag, where
        // no_ads_screen_buy_not_ok marks the failed buy.
        waitFor { ShadowLog.getLogsForTag("FirebaseAnalytics").firstOrNull { it.msg.contains("no_ads_screen_buy_not_ok") } }
        // After the failed buy the progress flag is cleared, the premium flow's first value is
        // false and ads stay on.
        assertEquals(false, fragment.getPremiumViewModel.isInProccess.value)
        assertFalse(runBlocking { fragment.getPremiumViewModel.billingService.isPremiumEnabled().first() })
        assertFalse((fragment.requireActivity() as MainActivity).adsService.isDisableAds)
    }

    @Test
    fun aPaidPurchaseTurnsPremiumOnAndAdsOff() {
        val expiry = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)
        // Both answers must be in place before the screen opens, because the purchase is picked up
        // while the screen opens, not by a click.
        PlayStoreStandIn.paidSkuForTests = "podpiska_year"
        server.answerPaidForTests(PlayStoreStandIn.PURCHASE_TOKEN, expiry)
        val fragment = openGetPremium()
        // No button is pressed; the dialog appears on its own once the paid purchase is found.
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(fragment.getString(R.string.you_have_premium), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        val activity = fragment.requireActivity() as MainActivity
        // The expiry stored under PREMIUM_EXPIRES must be exactly the one the server confirmed.
        assertEquals(expiry, runBlocking { activity.settingRepository.getLong(SettingKeys.PREMIUM_EXPIRES, 0).first() })
        assertTrue(activity.adsService.isDisableAds)
    }
}
