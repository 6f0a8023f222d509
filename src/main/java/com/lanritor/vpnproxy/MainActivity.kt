/*
 * Hosts the app's drawer-and-navigation screen and reacts to changes in the VPN connection state.
 * In onCreate it injects its dependencies, wires the toolbar, drawer and NavController, then
 * collects vpnService.state. Each distinct state is stored in connectionStateVal, passed to
 * connectionChanged on the IO dispatcher, and then re-emitted through connectStateForViews for
 * views. connectionChanged compares each state with lastConnectionState, so only a switch between
 * connected and disconnected opens the result screen; onResume replays the stored state through
 * the same path. Two destination listeners control the action bar, the FAB and page ads, and the
 * VPN service is bound in onStart and unbound in onStop.
 */
package com.lanritor.vpnproxy

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import c5.g_2

import com.lanritor.vpnproxy.databinding.ActivityMainBinding
import com.lanritor.vpnproxy.di.ActivityCoroutineModule
import com.lanritor.vpnproxy.di.MainActivityComponent
import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository
import com.lanritor.vpnproxy.repositories.ConfigRepository
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.repositories.SettingRepository
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.AlwaysNotifyService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.services.VPNServiceInterface
import com.lanritor.vpnproxy.ui.home.HomeFragment
import com.lanritor.vpnproxy.utils.GlobalConst
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.MainDispatcher
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import m9.f_2

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    @Inject
    lateinit var adsService: AdsService
    @Inject
    lateinit var vpnService: VPNServiceInterface
    @Inject
    lateinit var logService: LogService
    @Inject
    lateinit var settingRepository: SettingRepository
    @Inject
    lateinit var configRepository: ConfigRepository
    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var configDatastoreRepository: ConfigDatastoreRepository
    /**
     * Filled from the launching intent's package-prefixed extra in onCreate; stays empty when that
     * extra is absent.
     */
    var connectLimitState: String = ""

    @Inject
    lateinit var coroutineScope: LifecycleCoroutineScope

    /**
     * Built from the application component in onCreate and used there to inject this activity's
     * fields.
     */
    lateinit var activityComponent: MainActivityComponent

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    internal lateinit var navController: NavController
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var fabAction: FloatingActionButton
    private lateinit var toolbar: Toolbar
    private lateinit var connectionState: Flow<HomeFragment.ConnectionState>

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Id of the most recent non-home destination; 0 means no other screen has been visited yet,
     * which suppresses page ads on the first arrival at home.
     */
    private var lastFragment = 0

    /**
     * Starts as disconnected and is updated only after connectionChanged has handled a new state,
     * so observers see a state after its result navigation has been issued.
     */
    internal val connectStateForViews = MutableStateFlow(HomeFragment.ConnectionState.disconnected)

    private var wgOpenVPNSwitch: RadioGroup? = null

    /**
     * Kept so onDestroy can cancel the state collector.
     */
    private var connectionStateJob: Job? = null

    /**
     * Last state that triggered a result navigation; it stays null until the first connected or
     * disconnected state arrives, so that first state always acts.
     */
    private var lastConnectionState: HomeFragment.ConnectionState? = null

    /**
     * Set when a connected transition is handled and never cleared in this class, so goToHome
     * shows the disconnect result only after at least one connection during this activity's life.
     */
    private var wasConnected = false

    /**
     * Latest state from the collector; connectionChangedCheck replays it on resume.
     */
    internal var connectionStateVal = HomeFragment.ConnectionState.disconnected

    private var adsShow = false

    /**
     * Converts the screen width to dp, picks a height from fixed width bands, then clamps it.
     * Example: 1080 px at density 2.625 gives adWidth 411 and a screen height of round(2160 /
     * 2.625) = 823, so maxHeight = min(90, round(123.45)) = 90. A width of 411 falls in the last
     * band, giving round(411 / 320 * 50) = 64, and max(min(64, 90), 50) = 64.
     */
    private fun getAdSize(): g_2 {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidth = (outMetrics.widthPixels / density).toInt()

        // Adaptive banner height: depends on the ad width and is capped by 15% of the screen height.
        val resources: Resources? = (applicationContext ?: this).resources
        val displayMetrics = resources?.displayMetrics
        val screenHeight =
            if (resources != null && displayMetrics != null && resources.configuration != null) {
                Math.round(displayMetrics.heightPixels / displayMetrics.density)
            } else {
                -1
            }
        // A height of -1 marks missing resources or metrics; in that case g_2.q is used instead of
        // a computed size.
        val adSize = if (screenHeight == -1) {
            g_2.q
        } else {
            // The cap never exceeds 90, and the final max with 50 can lift the result above the
            // cap. Example: a 300 dp tall screen gives a cap of round(45.0) = 45, but the height
            // is still 50.
            val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
            val adHeight = when {
                // Widths above 655 scale a 728 by 90 shape; for example, 700 gives round(700 / 728
                // * 90) = 87.
                adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
                adWidth > 632 -> 81
                adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
                adWidth > 432 -> 68
                else -> Math.round(adWidth / 320.0f * 50.0f)
            }
            g_2(adWidth, Math.max(Math.min(adHeight, maxHeight), 50))
        }
        adSize.d = true
        return adSize
    }

    /**
     * Acts only while the home destination is current. It starts the connect ad, then navigates to
     * the result screen on the main dispatcher and awaits that step, so connectionChanged resumes
     * only after the navigation has run.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun goToConnected() {
        val navController = navController
        if (navController.currentDestination?.id == R.id.nav_home) {
            adsService.showConnectAdsCompleteOnShown(this)
            val d = coroutineScope.async(mainDispatcher) {
                val bundleArgs = Bundle().apply { putInt("result_string", R.string.m_successfully_connected) }
                navController.navigate(R.id.nav_connect_info, bundleArgs)
            }
            d.await()
        }
    }

    /**
     * Mirrors goToConnected for disconnects. Here the ad call runs whenever home is current, but
     * the navigation itself is gated by wasConnected.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun goToHome() {
        val navController = navController
        if (navController.currentDestination?.id == R.id.nav_home) {
            adsService.showDisconnectAdsCompleteOnShown(this)
            val d = coroutineScope.async(mainDispatcher) {
                val bundleArgs = Bundle().apply { putInt("result_string", R.string.m_successfully_disconnected) }
                // The first state at start is no switch, so only a disconnect after a connection
                // shows the result.
                if (wasConnected) navController.navigate(R.id.nav_connect_info, bundleArgs)
            }
            d.await()
        }
    }

    private fun toApps() {
        // Closes the drawer before navigating so it isn't left open over the apps screen.
        drawerLayout.closeDrawers()
        navController.navigate(R.id.nav_apps)
    }

    private fun toSend() {
        navController.navigate(R.id.nav_messages)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate and before vpnService.state is read, because
        // every later step uses injected fields; the injected coroutineScope is then replaced by
        // this activity's lifecycleScope.
        activityComponent =
            (applicationContext as MyApplication).appComponent.mainActivityComponent()
                .create(ActivityCoroutineModule(lifecycleScope))
        activityComponent.inject(this)
        coroutineScope = lifecycleScope
        connectionState = vpnService.state
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The bar starts hidden; the listener from visibilityNavElements shows it on the first
        // destination change.
        hideActionBar()
        fabAction = binding.root.findViewById(R.id.fab)

        // Read once and removed from the intent, so later reads of this intent don't see the value
        // again.
        if (intent != null && intent.hasExtra(packageName + ".connectLimitState")) {
            connectLimitState = intent.getStringExtra(packageName + ".connectLimitState")!!
            intent.removeExtra(packageName + ".connectLimitState")
        }

        val fab: FloatingActionButton = findViewById(R.id.fab)
        fab.setOnClickListener { toSend() }
        drawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        val wgOpenVPNSwitchItem = navView.menu.findItem(R.id.wg_openvpn_switch)

        // The radio group lives inside the switch item's action view, which prepareDrawerMenu
        // later hides.
        wgOpenVPNSwitch = wgOpenVPNSwitchItem.actionView.findViewById<RadioGroup>(R.id.customSwitch)

        navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration =
            AppBarConfiguration(setOf(R.id.nav_home, R.id.nav_home_connected), drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        visibilityNavElements(navController)
        // Launched rather than called directly because prepareDrawerMenu is declared suspend.
        coroutineScope.launch {
            prepareDrawerMenu(navView, wgOpenVPNSwitchItem)
        }
        pageAdsChecker(navController)
        // Set after setupWithNavController, so this activity's onNavigationItemSelected replaces
        // the item listener that call installed.
        navView.setNavigationItemSelectedListener(this)

        vpnService.init(this)
        // Shows the rate dialog once the start counter reaches the configured value.
        coroutineScope.launchWhenCreated {
            launch(ioDispatcher) {
                // Any failure, including one from getConfig, skips the counter increment and is
                // passed to f_2.a() instead of propagating.
                try {
                    val configData = configRepository.getConfig()
                    val appStartCounter =
                        settingRepository.getLong(SettingKeys.APP_START_COUNTER, 0).first()
                    // Example: with rateDialogCounter 3, the stored counter reads 0, 1 and 2 on
                    // the first three starts and 3 on the fourth, which is the only start that
                    // opens the dialog. Each start then stores the value it read plus one.
                    if (configData.rateDialogCounter.toLong() == appStartCounter) {
                        // Navigation must run on the main dispatcher, so only the dialog call
                        // switches away from IO.
                        withContext(mainDispatcher) {
                            rateApp(this@MainActivity)
                        }
                    }
                    settingRepository.set(SettingKeys.APP_START_COUNTER, appStartCounter + 1)
                } catch (e: Throwable) {
                    f_2.a().b("event_code_25007")
                    f_2.a().c(e)
                }
            }
        }

        // distinctUntilChanged drops repeated states, so each change is handled once. The handling
        // runs in its own IO coroutine, so the collector doesn't wait for navigation or ads.
        connectionStateJob = connectionState
            .distinctUntilChanged()
            .onEach {
                synchronized(connectionStateVal) {
                    connectionStateVal = it
                    coroutineScope.launch(ioDispatcher) {
                        connectionChanged(it, false)
                        connectStateForViews.emit(it)
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // With appBarConfiguration, navigateUp opens the drawer on the two top-level home
        // destinations; when it returns false, the default behaviour applies.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun rateApp(activity: Activity) {
        // The prompt is a navigation destination, so this relies on navController having been set
        // in onCreate.
        navController.navigate(R.id.nav_rate_us_dialog)
    }

    /**
     * Shows the result screen when the state switches between connected and disconnected.
     * @param state - current connection state
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    internal suspend fun connectionChanged(state: HomeFragment.ConnectionState, isForceUpdate: Boolean) {
        // Only a switch between connected and disconnected, or the first of these states after
        // start, updates lastConnectionState and navigates. Example: null then connected opens the
        // connect result; a second connected does nothing; a later disconnected goes through
        // goToHome. Any other state value leaves lastConnectionState unchanged.
        if (state == HomeFragment.ConnectionState.connected) {
            if (lastConnectionState == HomeFragment.ConnectionState.disconnected || lastConnectionState == null) {
                lastConnectionState = state
                wasConnected = true
                goToConnected()
            }
        }
        else if (state == HomeFragment.ConnectionState.disconnected) {
            if (lastConnectionState == HomeFragment.ConnectionState.connected || lastConnectionState == null) {
                lastConnectionState = state
                goToHome()
            }
        }
    }

    /**
     * Page ads run on reaching either home destination, but only when the recorded previous
     * destination is some other screen, not the result screen or the rate dialog. lastFragment
     * isn't updated on home arrivals, so it keeps the id of the last other screen.
     */
    private fun pageAdsChecker(navController: NavController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.nav_home, R.id.nav_home_connected -> {
                    if (lastFragment != 0 && lastFragment != R.id.nav_connect_info && lastFragment != R.id.nav_rate_us_dialog && lastFragment != R.id.nav_home_connected && lastFragment != R.id.nav_home) {
                        coroutineScope.launch(ioDispatcher) {
                            adsService.initPageAdsNow(this@MainActivity)
                            adsService.showPageAds(this@MainActivity)
                        }
                    }
                }
                else -> {
                    lastFragment = destination.id
                }
            }
        }
    }

    /**
     * Hides the switch item's action view and the whole settings group in the drawer.
     */
    private suspend fun prepareDrawerMenu(navView: NavigationView, navItemWGSwitch: MenuItem) {
        navItemWGSwitch.actionView.visibility = View.GONE
        val settingsGroupItem = navView.menu.findItem(R.id.menu_settings_group)
        settingsGroupItem.setVisible(false)
    }

    /**
     * Every destination change shows the action bar. The FAB is hidden only on the messages
     * screen, which is where its click handler toSend would lead anyway.
     */
    private fun visibilityNavElements(navController: NavController) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            showActionBar()
            if (destination.id == R.id.nav_messages) {
                hideFabAction()
            } else {
                showFabAction()
            }
        }
    }

    fun connectionChangedCheck() {
        // Re-runs connectionChanged on IO with the stored state; it navigates only if that state
        // differs from lastConnectionState.
        synchronized(connectionStateVal) {
            coroutineScope.launch(ioDispatcher) {
                val state = connectionStateVal
                connectionChanged(state, true)
            }
        }
    }

    /**
     * Returning true without adding items leaves the options menu empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Returns the same mutable flow as connectStateForViews, so callers can also emit into it.
     */
    fun getConnectStateForViews(): MutableStateFlow<HomeFragment.ConnectionState> {
        return connectStateForViews
    }

    fun hideActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null && actionBar.isShowing) actionBar.hide()
    }

    fun hideFabAction() {
        fabAction.visibility = View.GONE
    }

    fun hideProgressbar() {
        binding.progressBarLayout.visibility = View.GONE
    }

    fun initBannerAds(context: Context, container: FrameLayout) {
        // When ads are disabled, this returns at once and leaves the container's visibility
        // untouched.
        if (adsService.isDisableAds) return

        container.visibility = View.VISIBLE
        val adViewDirty = adsService.getBannerAdView(context, getAdSize())
        val adView: View = adViewDirty
        // Replace ad container with new ad view.
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        container.removeAllViews()
        container.addView(adView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go to vpnService before the default handling.
        vpnService.onActivityResult(this, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Stops the state collector started in onCreate.
        connectionStateJob?.cancel()
        super.onDestroy()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_apps -> {
                toApps()
            }
            R.id.nav_privacy -> {
                showPrivacy()
            }
            R.id.nav_share -> {
                share()
            }
            R.id.nav_send -> {
                toSend()
            }
            R.id.nav_rate_app -> {
                rateApp(this)
            }
        }
        // Always returns true, so every item counts as handled, including ids with no branch.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Resuming replays the latest stored state through connectionChanged.
        connectionChangedCheck()
    }

    override fun onStart() {
        super.onStart()
        // Binding here and unbinding in onStop limits the service connection to the period while
        // the activity is started.
        vpnService.bindService(this)
        val intentStickyNot = Intent(this, AlwaysNotifyService::class.java)
        try {
            // startService can throw IllegalStateException when the system won't allow a
            // background service to start; the error is printed and passed to f_2.a(), and onStart
            // continues.
            startService(intentStickyNot)
        } catch ( e: IllegalStateException){
            e.printStackTrace()
            f_2.a().b("event_code_25008")
            f_2.a().c(e)
        }
    }

    override fun onStop() {
        vpnService.unbindService(this)
        super.onStop()
    }

    fun openMarketForRate(activity: Activity) {
        val errorTxt: String
        try {
            // A successful start returns at once. Each catch assigns errorTxt, so the toast on the
            // given activity appears only on failure.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.vpn.proxy.master.indian.vpn.app")
            )
            startActivity(intent)
            return
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            f_2.a().b("event_code_25011")
            f_2.a().c(e)
            errorTxt = "Google Play not found"
        } catch (e: SecurityException) {
            e.printStackTrace()
            f_2.a().b("event_code_25012")
            f_2.a().c(e)
            errorTxt = "Security problems"
        }
        Toast.makeText(
            activity, errorTxt,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun share() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "Hey look to great VPN app: https://play.google.com/store/apps/details?id=com.vpn.proxy.master.indian.vpn.app")
            type = "text/plain"
        }

        // Both failures show a toast and are passed to f_2.a(); only the missing-handler case is
        // also sent to logService.
        try {
            startActivity(sendIntent)
        }catch (e: ActivityNotFoundException){
            e.printStackTrace()
            logService.analyticLog("activity_to_share_not_found", Bundle())
            Toast.makeText(this, R.string.m_error_share_activity_not_found, Toast.LENGTH_LONG).show()
            f_2.a().b("event_code_25009")
            f_2.a().c(e)
        } catch (e: SecurityException){
            e.printStackTrace()
            f_2.a().b("event_code_25010")
            f_2.a().c(e)
            Toast.makeText(this, "Security problems", Toast.LENGTH_SHORT).show()
        }
    }

    fun showActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null && !actionBar.isShowing) actionBar.show()
    }

    fun showFabAction() {
        fabAction.visibility = View.VISIBLE
    }

    fun showPrivacy() {
        // Opens GlobalConst.privacyLink in whichever app handles ACTION_VIEW; if none exists, a
        // toast reports it.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(GlobalConst.privacyLink))
        try{
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException){
            e.printStackTrace()
            f_2.a().b("event_code_25013")
            f_2.a().c(e)
            Toast.makeText(this, R.string.m_error_privacy_activity_not_found, Toast.LENGTH_LONG).show()
        }
    }

    fun showProgressbar() {
        binding.progressBarLayout.visibility = View.VISIBLE
    }
}
