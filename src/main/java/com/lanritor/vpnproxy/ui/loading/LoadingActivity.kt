/*
 * Runs the startup screen: it checks once whether the policy was accepted, then either starts the
 * app or moves the navigation graph to the privacy page. Starting the app runs off the main thread
 * after the activity is resumed. It initialises the view model, tries to load a start ad and shows
 * it if one loaded, then opens MainActivity and finishes. A destination listener keeps
 * lastDestinationID current, and going from privacy back to loading restarts that sequence. The
 * same step releases any subscriber left waiting by isAdsShowReady, which emits at once only when
 * lastDestinationID is the loading page and started is true.
 */
package com.lanritor.vpnproxy.ui.loading

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.MyApplication
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.ActivityLoadingBinding
import com.lanritor.vpnproxy.di.LoadingComponent
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.repositories.SettingRepository
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m9.f_2
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class LoadingActivity : AppCompatActivity() {

    /**
     * This and the other lateinit injectable fields are meant to be set by
     * activityComponent.inject in onCreate; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsService: AdsService

    lateinit var settingRepository: SettingRepository

    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher

    lateinit var logService : LogService

    lateinit var activityComponent : LoadingComponent

    lateinit var appExecutors: AppExecutors

    private lateinit var binding: ActivityLoadingBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration

    private var isStarted = false

    /**
     * Stays empty unless the launching intent carries the packageName-prefixed extra; gotoHomePage
     * forwards it unchanged under the same key.
     */
    private var connectLimitState = ""

    /**
     * Holds 0 until the first destination change, then the current destination's id; the listener
     * writes it last so its checks can still see the page being left.
     */
    var lastDestinationID = 0
    var isAdsShown = false

    lateinit var coroutineScope: LifecycleCoroutineScope

    /**
     * Its queue is cleared with removeCallbacksAndMessages(null), which drops every pending
     * callback and message, in onStop, cancelStartForWaitOpenAds and onStartAfterInit.
     */
    var startHandler : Handler = Handler(Looper.getMainLooper())

    /**
     * Set to true once showPrivacy has picked a path: right after prepareAppStart, or through the
     * main-thread executor after navigating to privacy.
     */
    var started = false
    /**
     * Holds at most one waiting subscriber from isAdsShowReady, and a newer subscription
     * overwrites it; the listener completes it with true, and onDestroy completes it with no
     * value.
     */
    var readyEmitter : ObservableEmitter<Boolean>? = null

    lateinit var viewModel: LoadingViewModel

    /**
     * The outer block waits for RESUMED but only launches the inner coroutine on ioDispatcher, so
     * the ad work itself is not paused when the activity leaves RESUMED. Every branch ends in
     * start().
     */
    fun prepareAppStart(){

        coroutineScope.launchWhenResumed {
            coroutineScope.launch(ioDispatcher) {
                    viewModel.initApp(this@LoadingActivity)

                    val initState = adsService.initStartAds(this@LoadingActivity)

                    // If no start ad loaded, whatever the reason, the app opens without one.
                    if ( initState != AdsService.States.ADS_LOADED){
                        start()
                        return@launch
                    }

                    val adsShowState = adsService.showStartAdsCompleteOnShown(this@LoadingActivity)

                    // After a shown ad, start waits until the lifecycle is at least STARTED again;
                    // any other show result starts at once.
                    if( adsShowState == AdsService.States.ADS_SHOWN )
                        coroutineScope.launchWhenStarted {
                            start()
                        }
                    else
                        start()

                }} }

    /**
     * The Observable is cold, so the block runs again for each subscription. For example, a
     * subscription made while on nav_privacy is parked and gets true when the user returns to
     * nav_loading.
     */
    fun isAdsShowReady(): Observable<Boolean> {

        // Emits at once when the loading page is shown and the app has started, otherwise keeps the emitter for later
        return ObservableCreate<Boolean> { emitter: ObservableEmitter<Boolean> ->
            if (lastDestinationID != R.id.nav_loading || !started) {
                readyEmitter = emitter
                if (lastDestinationID != R.id.nav_loading || !started) {
                    return@ObservableCreate
                }
            }
            val readyResult = emitter
            readyResult.onNext(true)
            readyResult.onComplete()
        }

    }

    /**
     * On the privacy page, back closes the activity instead of popping to the loading page.
     */
    override fun onBackPressed() {

        val destinationID:Int?  = this.navController.currentDestination?.id

        if ( destinationID == R.id.nav_privacy ) {
            finish()
            return
        }

        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()

    }

    fun hideActionBar(){

        val actionBar = supportActionBar
        if (actionBar != null) {
            if (actionBar.isShowing) actionBar.hide()
        }

    }

    /**
     * Replaces the up arrow with a close icon; onSupportNavigateUp handles the tap by finishing.
     */
    fun showActionBar(){

        val actionBar = supportActionBar
        if (actionBar != null) {

            if ( actionBar.isShowing == false) actionBar.show()
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel)

        }

    }

    private fun listenDestinationChange( navController: NavController){

        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->

            val destinationId = destination.id

            // Only a move from privacy to loading triggers the start, so the first arrival on
            // loading does not repeat what showPrivacy already began.
            if ( destinationId == R.id.nav_loading){
                coroutineScope.launchWhenStarted {
                    hideActionBar()
                    if ( lastDestinationID == R.id.nav_privacy) {
                        prepareAppStart()

                        if ( readyEmitter != null) {
                            val readyResult = readyEmitter as ObservableEmitter<Boolean>
                            readyResult.onNext(true)
                            readyResult.onComplete()
                            readyEmitter = null
                        }

                    }
                }
            }

            if ( destinationId == R.id.nav_privacy) {
                coroutineScope.launchWhenStarted {

                    showActionBar()
                }
            }

            lastDestinationID = destination.id
        }
    }

    /**
     * Injection happens before super.onCreate, so the fields are set before any fragment restored
     * there can reach them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        if ( intent.hasExtra(this.packageName + ".connectLimitState") )
            connectLimitState = intent.getStringExtra(this.packageName+".connectLimitState")!!

        activityComponent = (this.applicationContext as MyApplication).appComponent.loadingComponent().create()

        activityComponent.inject(this)
        super.onCreate(savedInstanceState)

        coroutineScope = this.lifecycleScope

        binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideActionBar()

        navController = this.findNavController(R.id.nav_host_fragment)

        listenDestinationChange(navController)

        /*
        重设广告已经服务状态
         */
        adsService.resetStart()

        viewModel.loadingPersent.observe(this){

        }

        // Any Throwable from showPrivacy is caught and handed with an event code to calls on
        // f_2.a(), so it does not escape the coroutine.
        coroutineScope.launchWhenCreated {

            try{

                showPrivacy()

            }
            catch( e:Throwable) {
                f_2.a().b("event_code_25050")
                f_2.a().c(e)
            }


        }




    }

    /**
     * Uses runOnUiThread so callers on any thread reach the view model on the main thread.
     */
    fun onAdLoaded(){

        runOnUiThread {
            viewModel.stopLoading()
        }
    }

    fun cancelStartForWaitOpenAds(){
        startHandler.removeCallbacksAndMessages(null)

    }

    fun start(){

        gotoHomePage()
    }

    /**
     * Reads only the first value of POLICY_ACCEPTED, with false as the default. Navigation is
     * switched to mainDispatcher because NavController calls belong on the main thread.
     */
    suspend fun showPrivacy(){

        withContext(ioDispatcher) {

            val policyAccepted = settingRepository.getBoolean(SettingKeys.POLICY_ACCEPTED, false).first()

            if (policyAccepted) {

               prepareAppStart()

                started = true

            } else {

                withContext(mainDispatcher) {

                   gotoPrivacyPage()

                }

            }

        }
    }


    /**
     * Finishing removes the loading screen from the back stack, so back from MainActivity does not
     * return here.
     */
    private fun gotoHomePage(){

        val homeIntent = Intent(this, MainActivity::class.java)

        homeIntent.putExtra(this.packageName+".connectLimitState", connectLimitState);

        startActivity(homeIntent)
        this.finish()

    }

    fun gotoPrivacyPage(){

        navController.navigate(R.id.nav_privacy, null, null, null)

        // Because it is posted, started becomes true only after the current main-thread work
        // finishes.
        appExecutors.mainThread().execute {

            started = true

        }

    }

    /**
     * Completes a waiting subscriber so it is not left pending after the activity is gone.
     */
    override fun onDestroy() {
        readyEmitter?.onComplete()
        readyEmitter = null
        super.onDestroy()

    }

    override fun onStop() {

        startHandler.removeCallbacksAndMessages(null)

        super.onStop()
    }

    /**
     * Copies isAdsShown into the view model before the start sequence runs.
     */
    fun onStartAfterInit(){
        startHandler.removeCallbacksAndMessages(null)

        viewModel.isAdShown = isAdsShown

        prepareAppStart()

    }

    override fun onSupportNavigateUp(): Boolean {

        this.finish()
        return false
    }
}
