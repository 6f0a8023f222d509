/*
 * Checks the per-app screen reached from the drawer: which installed packages it lists, the search
 * filter, and how its switches are saved. Before each test, three packages are installed into
 * Robolectric's package manager (two with a launcher activity) and MainActivity is started. Rows
 * are read through the RecyclerView's view holders, keyed by switch text. Choices live in the
 * preferences file named after the app's package, under app_available_ plus the package name, with
 * app_available_apply_to_all for the Switch All row.
 */
package com.lanritor.vpnproxy.ui.apps

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.appcompat.widget.SwitchCompat
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.Start
import com.lanritor.vpnproxy.ui.idleUntil
import com.lanritor.vpnproxy.ui.shownFragment
import com.lanritor.vpnproxy.ui.startMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.LocalApiServer

@RunWith(RobolectricTestRunner::class)
class AppsFragmentTest {
    companion object {
        /**
         * The shared local API server from Start is started once before the class and stopped
         * after it.
         */
        val server get() = Start.server

        @BeforeClass @JvmStatic
        fun startServer() = Start.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = Start.stopServer()
    }

    private lateinit var activity: MainActivity

    @Before
    fun installApps() {
        // Packages are installed before the activity starts, so the screen's package query already
        // sees them.
        install("com.example.mail", "Mail", launchable = true)
        install("com.example.maps", "Maps", launchable = true)
        install("com.example.sync", "Sync service", launchable = false)
        activity = startMainActivity()
    }

    /**
     * Every package gets a label. Only launchable ones get an activity with a MAIN/LAUNCHER
     * filter, and the tests expect only those in the list (Sync service stays out).
     */
    private fun install(pkg: String, label: String, launchable: Boolean) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        if (launchable) {
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /** Opens the screen from the drawer item and waits for the deferred load. */
    private fun openApps(): AppsFragment {
        activity.onNavigationItemSelected(activity.requireViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_apps))
        // More than one item means app rows beyond Switch All. The elvis makes the check false
        // while another fragment is shown or the adapter is not set.
        idleUntil("apps list") { (activity.shownFragment() as? AppsFragment)?.viewAdapter?.itemCount ?: 0 > 1 }
        return activity.shownFragment() as AppsFragment
    }

    private fun rows(fragment: AppsFragment): Map<String, SwitchCompat> {
        val list = fragment.binding!!.list
        // Waits until every adapter item has a laid-out child, so the map covers the whole list.
        // Keys are switch texts, so two rows with the same name would collapse into one entry.
        idleUntil("rows laid out") { list.childCount == fragment.viewAdapter!!.itemCount }
        return (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as MyAppsRecyclerViewAdapter.AppViewHolder).switchView }
            .associateBy { it.text.toString() }
    }

    /**
     * A getter, so each read fetches the preferences named after the package from the current
     * activity.
     */
    private val prefs get() = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)

    @Test
    fun listsTheLaunchableAppsAndFiltersThemByName() {
        val fragment = openApps()
        val names = rows(fragment).keys
        assertTrue(names.containsAll(listOf("Switch All", "Mail", "Maps")))
        assertFalse("Sync service" in names)

        // Passing false changes the filter without submitting the query. MAP still finds Maps, so
        // the match ignores case.
        fragment.binding!!.searchInput.setQuery("MAP", false)
        idleUntil("filtered list") { fragment.viewAdapter!!.itemCount == 1 }
        assertEquals(setOf("Maps"), rows(fragment).keys)

        // An app added while filtered brings the whole list back.
        fragment.viewAdapter!!.addApp(App().apply { name = "Notes"; packageName = "com.example.notes" })
        assertTrue(rows(fragment).keys.containsAll(listOf("Switch All", "Mail", "Maps", "Notes")))
    }

    @Test
    fun aToggleIsStoredAndShownWhenTheScreenReopens() {
        // Unchecking Mail writes false under app_available_com.example.mail.
        rows(openApps())["Mail"]!!.performClick()
        assertFalse(prefs.getBoolean("app_available_com.example.mail", true))

        // After going back and reopening, the stored false shows as unchecked. Clicking Mail on
        // again removes the key instead of writing true.
        activity.onBackPressed()
        assertFalse(rows(openApps())["Mail"]!!.isChecked)
        rows(activity.shownFragment() as AppsFragment)["Mail"]!!.performClick()
        assertFalse(prefs.contains("app_available_com.example.mail"))
    }

    @Test
    fun withSwitchAllOffTheRowsShowAndStoreInverted() {
        val fragment = openApps()
        // Turning Switch All off stores false under its own key, and the other rows flip to
        // unchecked once the list redraws.
        rows(fragment)["Switch All"]!!.performClick()
        assertFalse(prefs.getBoolean("app_available_apply_to_all", true))
        idleUntil("inverted rows") { !rows(fragment)["Maps"]!!.isChecked }

        // Shown checked now means stored unavailable.
        rows(fragment)["Maps"]!!.performClick()
        assertTrue(rows(fragment)["Maps"]!!.isChecked)
        assertFalse(prefs.getBoolean("app_available_com.example.maps", true))
    }
}
