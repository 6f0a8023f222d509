/*
 * Launches LoadingActivity under Robolectric and follows its nav graph between nav_privacy and
 * nav_loading, checking which activity it starts and whether it finishes. The shared local API
 * server runs for the whole class, and providers are installed before each test. Consent is read
 * back from the app database, where POLICY_ACCEPTED holds the string true once accepted. Network
 * state is set on the shadow ConnectivityManager. Waits go through idleUntil because storing
 * consent and leaving the loading page finish after the click returns.
 */
package com.lanritor.vpnproxy.ui.loading

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.Start
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.repositories.appDatabase
import com.lanritor.vpnproxy.ui.idleUntil
import com.lanritor.vpnproxy.ui.privacy.PrivacyActivity
import com.lanritor.vpnproxy.utils.GlobalConst
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

// The start-up screens from the launcher: the privacy page on a first start, straight on to
// MainActivity once the policy is accepted, and the loading page waiting for the network.
@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = Start.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = Start.stopServer()
    }

    @Before
    fun installProviders() = Start.installProviders()

    /**
     * Lazy, so the database is opened only when a test first reads the consent.
     */
    private val settingDao by lazy { appDatabase().settingDao() }

    private fun policyStored(): Boolean = runBlocking {
        // Takes the first emission of the key's rows and the first row in it. No row, or any value
        // other than true, counts as not accepted.
        settingDao.loadByKey(SettingKeys.POLICY_ACCEPTED).first().firstOrNull()?.value == "true"
    }

    private fun LoadingActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /**
     * peekNextStartedActivity looks without taking the intent out of the queue, so repeated polls
     * see the same intent. A queued intent for any other activity reads as null.
     */
    private fun LoadingActivity.startedMainActivity(): Intent? =
        shadowOf(this).peekNextStartedActivity()?.takeIf { it.component?.className == MainActivity::class.java.name }

    private fun setNetwork(connected: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means offline. Online is a connected, available Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(if (!connected) null else ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    @Test
    fun firstStartShowsThePrivacyPageAndAcceptOpensMainActivity() {
        // The connectLimitState extra is there to check that it is handed on to MainActivity.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoadingActivity::class.java)
            .putExtra("com.lanritor.vpnproxy.connectLimitState", "need_extend")
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
        idleUntil("the privacy page") { activity.destination() == R.id.nav_privacy && activity.findViewById<View>(R.id.policy_text) != null }
        assertTrue(activity.findViewById<TextView>(R.id.policy_text)!!.text.isNotBlank())

        activity.findViewById<View>(R.id.privacyLink)!!.performClick()
        // nextStartedActivity removes the browser intent from the queue. Otherwise it would stay
        // first and the later peek for MainActivity would keep answering null.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(GlobalConst.privacyLink, browser.dataString)

        activity.findViewById<View>(R.id.policy_accept_button)!!.performClick()
        idleUntil("MainActivity") { activity.startedMainActivity() != null }
        // Accepting forwards the extra and finishes the activity. The consent write is awaited on
        // its own, as it can still be pending when MainActivity is started.
        assertEquals("need_extend", activity.startedMainActivity()!!.getStringExtra("com.lanritor.vpnproxy.connectLimitState"))
        assertTrue(activity.isFinishing)
        idleUntil("the stored consent") { policyStored() }
    }

    @Test
    fun upOnThePrivacyPageClosesTheActivityWithoutStartingTheApp() {
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        // The action bar is awaited too, since the Up click is delivered through the options menu.
        idleUntil("the privacy page under its action bar") { activity.destination() == R.id.nav_privacy && activity.supportActionBar!!.isShowing }
        // android.R.id.home is the Up button.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
        assertNull(activity.startedMainActivity())
    }

    @Test
    fun afterPrivacyActivityAcceptsALaterStartGoesStraightToMainActivity() {
        // PrivacyActivity stores the same consent and finishes when it is accepted.
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        privacy.findViewById<View>(R.id.privacyLink)!!.performClick()
        assertEquals(GlobalConst.privacyLink, shadowOf(privacy).nextStartedActivity.dataString)
        privacy.findViewById<View>(R.id.policy_accept_button)!!.performClick()
        assertTrue(privacy.isFinishing)
        idleUntil("the stored consent") { policyStored() }

        val activity = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        idleUntil("MainActivity") { activity.startedMainActivity() != null }
        // With consent stored, the graph sits on nav_loading while MainActivity is started.
        assertEquals(R.id.nav_loading, activity.destination())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutNetworkTheLoadingPageStaysWithItsTextAndAnimation() {
        // Offline is set before the activity is created, so the loading page sees no network from
        // the start.
        setNetwork(false)
        val activity = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        idleUntil("the privacy page") { activity.destination() == R.id.nav_privacy && activity.findViewById<View>(R.id.policy_accept_button) != null }
        activity.findViewById<View>(R.id.policy_accept_button)!!.performClick()

        idleUntil("the no-internet text") { activity.findViewById<View>(R.id.no_interntet_text)?.visibility == View.VISIBLE }
        // The third step of the scene animation (at 5 s) shows its third text.
        idleUntil("the third animation step") { activity.findViewById<View>(R.id.animText3)?.visibility == View.VISIBLE }
        // While offline the page stays on nav_loading, starts nothing and is not finishing.
        assertEquals(R.id.nav_loading, activity.destination())
        assertNull(activity.startedMainActivity())
        assertFalse(activity.isFinishing)

        // Going online in the same activity is enough: MainActivity starts and the no-internet
        // text is hidden.
        setNetwork(true)
        idleUntil("MainActivity") { activity.startedMainActivity() != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_interntet_text)!!.visibility)
    }
}
