/*
 * Runs the locations list against the shared local API server with native graphics. The list is
 * opened from the current-location card and read through its view holders. A row counts as
 * highlighted when its background ColorDrawable has the colorBlueTransporent color. The tests
 * check the three groups from the server and that the highlight follows the current location id.
 * They also check that a tap stores the id, connects the VPN and returns to the card.
 */
package com.lanritor.vpnproxy.ui.locations

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.Start
import com.lanritor.vpnproxy.ui.home.HomeFragment
import com.lanritor.vpnproxy.ui.idleUntil
import com.lanritor.vpnproxy.ui.shownFragment
import com.lanritor.vpnproxy.ui.startMainActivity
import com.lanritor.vpnproxy.ui.texts
import kotlinx.coroutines.flow.StateFlow
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowVpnService
import server.LocalApiServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationFragmentTest {
    companion object {
        val server get() = Start.server

        @BeforeClass @JvmStatic
        fun startServer() = Start.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = Start.stopServer()
    }

    /**
     * Lazy, so the activity starts inside the test after the class-level server is up; each test
     * instance gets its own.
     */
    private val activity: MainActivity by lazy { startMainActivity() }

    /** Opens the list from the current-location card and waits for the groups. */
    private fun openLocations(): LocationFragment {
        idleUntil("location card") { activity.findViewById<View>(R.id.cur_location_fragment) != null }
        activity.requireViewById<View>(R.id.cur_location_fragment).performClick()
        // Waits for exactly three laid-out rows.
        idleUntil("groups") { rows().size == 3 }
        return activity.shownFragment() as LocationFragment
    }

    private fun rows(): List<LocationRecyclerViewAdapter.ViewHolder> {
        // Before the list exists this returns no rows, so the waits keep polling instead of
        // failing.
        val list = activity.findViewById<RecyclerView>(R.id.locations_list) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as LocationRecyclerViewAdapter.ViewHolder }
    }

    private fun highlighted() = rows().filter {
        (it.itemLayout.background as ColorDrawable).color == ContextCompat.getColor(activity, R.color.colorBlueTransporent)
    }.map { it.contentView.text.toString() }

    @Test
    fun theGroupsComeFromTheServerWithTheStoredIdHighlighted() {
        val fragment = openLocations()
        assertEquals(listOf("Germany", "United States", "France"), rows().map { it.contentView.text.toString() })
        // Germany is the row for the id stored when the screen opens.
        idleUntil("highlight of the stored id") { highlighted() == listOf("Germany") }

        // Setting the id through the view model moves the highlight without a tap.
        fragment.viewModel.setCurrentLocationId("us")
        idleUntil("moved highlight") { highlighted() == listOf("United States") }
    }

    @Test
    fun aTapStoresTheIdStartsAConnectionAndGoesBack() {
        ShadowVpnService.setPrepareResult(null) // VPN consent given
        val fragment = openLocations()
        // The third row is France.
        rows()[2].itemLayout.performClick()

        idleUntil("back on the card with France") {
            activity.shownFragment() !is LocationFragment && "France" in texts(activity.window.decorView)
        }
        // The state is read as a StateFlow and polled until its value is connected.
        idleUntil("connected") { (fragment.vpnService.state as StateFlow<*>).value == HomeFragment.ConnectionState.connected }
    }
}
