package com.lanritor.vpnproxy.services

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.net.VpnService
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import background.ProxyService.ServiceState
import binder.ServiceBinder
import binder.ServiceConnector
import binder.TrafficStats
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.repositories.ConfigDatastoreRepository
import com.lanritor.vpnproxy.repositories.ConnectLocationRepository
import com.lanritor.vpnproxy.repositories.SServerRepository
import com.lanritor.vpnproxy.repositories.SettingDatastoreRepository
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.ui.home.HomeFragment
import com.lanritor.vpnproxy.utils.DefaultDispatcher
import com.lanritor.vpnproxy.utils.MainDispatcher
import com.lanritor.vpnproxy.utils.NetworkDispatcher
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import logging.Logger
import preference.PreferenceStore
import com.google.crypto.tink.aead.AeadConfig
import settings.ServiceListener
import settings.ServiceManager
import vpn.ActivityResultListener
import vpn.VpnController
import java.io.IOException
import java.security.GeneralSecurityException
import java.sql.SQLException

/**
 * Every flow emission runs in its own coroutine launched on coroutineScope, so callers return
 * before the UI state changes. The retry counters and stateSS are plain fields shared by those
 * coroutines.
 */
class ShadowsocksService(
    private val locationRepository: ConnectLocationRepository,
    private val sServerRepository: SServerRepository,
    private val settingRepository: SettingDatastoreRepository,
    private val context: Context,
    private val appExecutors: AppExecutors,
    private val logService: LogService,
    private val configRepository: ConfigDatastoreRepository,
    private val coroutineScope: CoroutineScope,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @NetworkDispatcher private val networkDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val limitDialogService: LimitDialogService,
) : VPNServiceInterface, ServiceConnector.Callback,
    ServiceListener, ActivityResultListener {
    /**
     * One connection object is reused for the first bind and for each rebind after binder death or
     * a serviceMode change.
     */
    private val connection = ServiceConnector(true)
    override val state = MutableStateFlow(HomeFragment.ConnectionState.disconnected)
    override val stateText: MutableStateFlow<String> = MutableStateFlow("diconnected")
    override val remoteIP: MutableStateFlow<String> = MutableStateFlow("")
    override val connectDuration: MutableStateFlow<Long> = MutableStateFlow(0)
    override val connectBytes: MutableStateFlow<VPNServiceInterface.ConnectBytes> =
        MutableStateFlow(VPNServiceInterface.ConnectBytes())
    /**
     * Set from the saved profile in startConnect; checkInternet treats the connection as good only
     * when the looked-up public IP equals this value.
     */
    var remoteIPVal: String = ""
    /**
     * Raised by reconnect after each successful restart; once it exceeds 3, reconnect reports
     * error instead of retrying.
     */
    private var connectTries = 0
    private var connectTrace: Trace? = null
    private var beforeConnectTrace: Trace? = null
    /**
     * Passed to getServer on every server lookup and reset to empty by connect and disconnect.
     */
    private var skipIds: List<String> = ArrayList(0)

    /**
     * Consecutive failed IP checks; the fifth failure resets it and triggers reconnect.
     */
    private var connectCheckTries = 0
    /**
     * Uptime in milliseconds when Connected was last seen; trafficUpdated derives connectDuration
     * from it.
     */
    private var connectedAt = 0L
    /**
     * Holds the coroutine running the connectivity loop, so a repeated Connected state can cancel
     * the old loop and keep only one running.
     */
    private var checkJob: Job? = null
    /**
     * Request code for the system VPN permission screen; onActivityResult only reacts to this
     * value.
     */
    val START_PROFILE_EMBEDDED = 2
    /**
     * Written synchronously by changeState, so the check loop and the isRunning checks always see
     * the latest service state.
     */
    var stateSS: ServiceState = ServiceState.Idle
    val TAG = "shadowsocks"
    private var isInitialized = false

    override fun initDisconnect() {
        coroutineScope.launch(networkDispatcher) {
            state.emit(HomeFragment.ConnectionState.disconnecting)
        }
    }

    override fun initConnect() {
        coroutineScope.launch(networkDispatcher) {
            state.emit(HomeFragment.ConnectionState.connecting)
        }
    }

    /**
     * Runs once per instance. It resets every published flow, creates the two performance traces
     * and registers Tink AEAD, and a registration failure is only printed.
     */
    override fun init(activity: Activity) {
        if (isInitialized) {
            return
        }
        isInitialized = true
        coroutineScope.launch(defaultDispatcher) {
            state.emit(HomeFragment.ConnectionState.disconnected)
            remoteIP.emit("")
            connectDuration.emit(0)
            connectBytes.emit(VPNServiceInterface.ConnectBytes())
        }
        beforeConnectTrace = FirebasePerformance.getInstance().newTrace("vpn_before_connect")
        connectTrace = FirebasePerformance.getInstance().newTrace("vpn_connect")
        try {
            AeadConfig.register()
        } catch (e: GeneralSecurityException) {
            e.printStackTrace()
        }

        changeState(ServiceState.Idle)
    }

    override fun bindService(mainActivity: MainActivity) {
        connection.connect(context, this)
        // Registration makes this object receive onPreferenceDataStoreChanged for
        // ServiceManager.store.
        ServiceManager.store.listeners.add(this)
        connection.setBandwidthTimeout(500)
    }

    override fun unbindService(mainActivity: MainActivity) {
        // Unbinding reverses bindService in the opposite order: timeout first, then listener, then
        // the connection.
        connection.setBandwidthTimeout(0)
        ServiceManager.store.listeners.remove(this)
        connection.disconnect(context)
    }

    /**
     * Service state changes from the listener use the same mapping as the binder callbacks.
     */
    override fun stateChanged(state: ServiceState, profileName: String?, msg: String?) {
        changeState(state, msg, true)
    }

    /**
     * Duration counts from connectedAt; for example, a connectedAt of 10000 and a current uptime
     * of 70000 publish 60000 ms.
     */
    override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
        coroutineScope.launch(networkDispatcher) {
            connectDuration.emit(SystemClock.elapsedRealtime() - connectedAt)
            connectBytes.emit(
                VPNServiceInterface.ConnectBytes(
                    stats.rxTotal,
                    stats.txTotal,
                    stats.rxRate,
                    stats.txRate
                )
            )
        }
    }

    override fun trafficPersisted(profileId: Long) {
    }

    override fun onServiceConnected(service: ServiceBinder) {
        changeState(
            try {
                // The binder reports the state as an ordinal into ServiceState, and a
                // RemoteException is treated as Idle.
                ServiceState.values()[service.state]
            } catch (e: RemoteException) {
                ServiceState.Idle
            }
        )
    }

    override fun onServiceDisconnected() = changeState(ServiceState.Idle)
    /**
     * Rebinding with a disconnect followed by a connect restores callbacks after the remote
     * process dies.
     */
    override fun onBinderDied() {
        connection.disconnect(context)
        connection.connect(context, this)
    }

    override fun onPreferenceDataStoreChanged(store: PreferenceStore, key: String) {
        // Only a change to serviceMode forces a rebind, so other writes such as profileId in
        // startConnect leave the connection alone.
        if (key == "serviceMode") {
            connection.disconnect(context)
            connection.connect(context, this)
        }
    }

    override fun onActivityResult(
        mainActivity: MainActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Once the user grants VPN permission, connect runs again; VpnService.prepare then returns
        // null and the real connection starts.
        if (requestCode == START_PROFILE_EMBEDDED) {
            if (resultCode == Activity.RESULT_OK) {
                connect(mainActivity)
            }
        }
    }

    /**
     * Activity-result contract that starts the proxy directly when no permission screen is needed.
     * createIntent depends on getSynchronousResult having cached an intent first, and
     * cachedIntent!! throws otherwise.
     */
    class StartService : ActivityResultContract<Void?, Boolean>() {
        private val TAG = "shadowsocks"
        private var cachedIntent: Intent? = null
        override fun createIntent(context: Context, input: Void?) = cachedIntent!!.also {
            cachedIntent = null // only use the intent once
        }

        override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean>? {
            // Only VPN mode needs user consent; other modes go straight to startProxy.
            if (ServiceManager.mode == "vpn") {
                val intent = VpnService.prepare(context)
                if (intent != null) {
                    cachedIntent = intent
                    return null  // have to launch the intent
                }
            }
            VpnController.startProxy()
            return SynchronousResult(false)
        }

        // true means the VPN service could not be started
        override fun parseResult(resultCode: Int, intent: Intent?) = when (resultCode) {
            // Consent was granted, so the proxy starts here instead of in getSynchronousResult.
            Activity.RESULT_OK -> {
                VpnController.startProxy()
                false
            }
            else -> {
                Log.e(TAG, "Failed to start VpnService: $intent")
                true
            }
        }
    }

    override suspend fun extendVPNConnect(activity: Activity) {}

    override fun fixConnection() {
        // Stops a running proxy and does nothing else; a stopped service is left as is.
        if (stateSS.isRunning) VpnController.stopProxy()
    }

    /**
     * Returns the delay before the next check. A matching IP emits connected, clears the counter
     * and waits 60000 ms. A mismatch or any error returns 200 ms, so five quick failures, about
     * one second, lead to reconnect and a 60000 ms wait.
     */
    override suspend fun checkInternet(): Long = coroutineScope.async(networkDispatcher) {
        try {
            Log.d(TAG, "before get ip")
            val ip =
                locationRepository.getIP()
            if (ip != remoteIPVal) {
                Log.d(TAG, "after got invalid ip")
            } else {
                Log.d(TAG, "after got valid ip")
                state.emit(HomeFragment.ConnectionState.connected)
                connectCheckTries = 0
                return@async  60000L
            }

        } catch (e: IOException) {
            Log.d(TAG, "after get ip IOException")
            e.printStackTrace()
        } catch (e: TimeoutCancellationException) {
            Log.d(TAG, "after get ip TimeoutCancellationException")
            e.printStackTrace()
        } catch (e: Exception) {
            Log.d(TAG, "after get ip Exception")
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("event_code_25041")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        connectCheckTries += 1
        if (connectCheckTries > 4) {
            connectCheckTries = 0
            reconnect()
            60000L
        } else {
            200L
        }
    }.await()

    override fun disconnect() {
        ServiceUtils.logAnalyticEvent(logService, "disconnect_started")
        if (stateSS.isRunning) {
            VpnController.stopProxy()
        }
        // Clearing skipIds makes the next connect consider every server again.
        skipIds = mutableListOf()
        coroutineScope.launch(networkDispatcher) {
            state.emit(HomeFragment.ConnectionState.disconnected)
        }
    }

    /**
     * Resets both retry counters and skipIds, then registers this instance as
     * VpnController.service before starting anything. If VPN permission is missing, the system
     * screen is launched and the state drops back to disconnected until onActivityResult calls
     * connect again.
     */
    override fun connect(activity: MainActivity) {
        ServiceUtils.logAnalyticEvent(logService, "connect_started")
        connectCheckTries = 0
        connectTries = 0
        skipIds = mutableListOf()
        beforeConnectTrace?.start()
        coroutineScope.launch(networkDispatcher) {
            state.emit(HomeFragment.ConnectionState.connecting)
            VpnController.service = this@ShadowsocksService
            VpnService.prepare(context)?.let {
                try {
                    activity.startActivityForResult(
                        it,
                        START_PROFILE_EMBEDDED,
                    )
                    state.emit(HomeFragment.ConnectionState.disconnected)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().log("event_code_25004")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    state.emit(HomeFragment.ConnectionState.error)
                }
                return@launch
            }
            // A failed first attempt goes through reconnect, which also applies the retry limit.
            if(startConnect()) {
                VpnController.startProxy()
            } else {
                reconnect()
            }
        }
    }

    /**
     * Returns true only when a server was found and its profile was saved. The location setting
     * defaults to "de", and first() reads just its current value. Both lookup failure paths record
     * connect_get_config_fail and stop the pre-connect trace.
     */
    private suspend fun startConnect(): Boolean {
        state.emit(HomeFragment.ConnectionState.connecting)
        val selectedLocation = try {
            sServerRepository.getServer(
                settingRepository.getString(
                    SettingKeys.CURRENT_LOCATION_ID,
                    "de"
                ).first()
                , skipIds
            )
        } catch (e: IOException) {
            val params = Bundle()
            params.putString("message", e.message)
            logService.analyticLog("connect_get_config_fail", params)
            beforeConnectTrace?.stop()
            return false
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("event_code_25032")
            FirebaseCrashlytics.getInstance().recordException(e)
            val params = Bundle()
            params.putString("message", e.message)
            logService.analyticLog("connect_get_config_fail", params)
            beforeConnectTrace?.stop()
            return false
        }

        return if (selectedLocation != null) {
            var result = true
            withContext(networkDispatcher) {
                try {
                    var profile = try {
                        // A database that cannot be opened is rethrown as IOException so the catch
                        // below turns it into a false result. A SQLException is logged and handled
                        // as if no profile existed, so a new one is created.
                        PrivateDatabase.a().f(1L)
                    } catch (ex: SQLiteCantOpenDatabaseException) {
                        throw IOException(ex)
                    } catch (ex: SQLException) {
                        Logger.log(ex)
                        null
                    }
                    if (profile == null) {
                        profile = Profile()
                        profile.a = 0L
                        profile.L = PrivateDatabase.a().e() ?: 0L
                        profile.a = PrivateDatabase.a().b(profile)
                    }

                    val link = String.format(
                        "%s:%s@%s:%d",
                        selectedLocation.method,
                        selectedLocation.password,
                        selectedLocation.server,
                        selectedLocation.server_port
                    )
                    // first() throws NoSuchElementException when parsing yields nothing, and the
                    // catch below maps it to false.
                    val config = Profile.b(
                        "ss://" + Base64.encodeToString(
                            link.toByteArray(),
                            Base64.NO_WRAP
                        ), profile
                    ).first()
                    profile.f()
                    config.a = profile.a
                    config.b = profile.b
                    config.f()

                    // check throws IllegalStateException unless the result is exactly 1. Only
                    // IOException and NoSuchElementException are caught here, so that exception
                    // leaves startConnect.
                    check(PrivateDatabase.a().d(config) == 1)
                    remoteIPVal = config.c
                    remoteIP.emit(remoteIPVal)

                    // The service side reads the saved profile id from this store.
                    ServiceManager.store.putLong("profileId", profile.a)
                } catch (e: IOException) {
                    result = false
                } catch (e: NoSuchElementException) {
                    result = false
                }
            }
            beforeConnectTrace?.stop()
            result
        } else {
            false
        }
    }

    /**
     * stateSS is set before the launch, so a later call changes the loop condition at once. The
     * Connected branch never emits connected itself; the loop sleeps for whatever checkInternet
     * returns and ends at the first wake-up after the state leaves Connected.
     */
    private fun changeState(state: ServiceState, msg: String? = null, animate: Boolean = false) {
        stateSS = state
        coroutineScope.launch(networkDispatcher) {
            when (state) {
                ServiceState.Connecting -> this@ShadowsocksService.state.emit(HomeFragment.ConnectionState.connecting)
                ServiceState.Connected -> {
                    // connected is reported by checkInternet once the remote IP matches
                    connectedAt = SystemClock.elapsedRealtime()
                    checkJob?.cancel()
                    checkJob = coroutineContext.job
                    while (stateSS == ServiceState.Connected) delay(checkInternet())
                }
                ServiceState.Stopping -> this@ShadowsocksService.state.emit(HomeFragment.ConnectionState.disconnecting)
                else -> this@ShadowsocksService.state.emit(HomeFragment.ConnectionState.disconnected)
            }

        }
    }

    /**
     * Gives up with error once connectTries exceeds 3. Because the counter only rises after a
     * successful restart, four restarts are allowed and the fifth call reports error. A failed
     * startConnect reports error at once.
     */
    private fun reconnect() {
        coroutineScope.launch(networkDispatcher) {
            if (connectTries > 3) {
                state.emit(HomeFragment.ConnectionState.error)
                return@launch
            }
            if (stateSS.isRunning) VpnController.stopProxy()
            if (startConnect()) {
                connectTries += 1
                VpnController.startProxy()
            } else {
                state.emit(HomeFragment.ConnectionState.error)
            }
        }
    }
}
