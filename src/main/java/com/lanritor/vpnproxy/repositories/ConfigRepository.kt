/*
 * Fetches app parameters from Firebase Remote Config, parses its JSON strings into a Config, a
 * subscription list and a feature toggle list, and caches them in DataStore and the DAOs. The
 * caller of loadParamsFromRemote suspends until the fetch completes. The completion listener logs
 * an analytics event, then starts the parsing and cache writes on the single-thread dispatcher,
 * which finally resumes or cancels the caller. getConfig, getFeatureToggles and getSubscriptions
 * read the cached data back. Feature toggle 3 is mirrored into appStaticContext.useAltServers by a
 * collector started on each load.
 */
package com.lanritor.vpnproxy.repositories

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabaseLockedException
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LiveData
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.AppStaticContext
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.dao.ConfigDao
import com.lanritor.vpnproxy.dao.FeatureToggleDao
import com.lanritor.vpnproxy.dao.SubscriptionDao
import com.lanritor.vpnproxy.dao.load
import com.lanritor.vpnproxy.di.ActivityScope
import com.lanritor.vpnproxy.entities.Config
import com.lanritor.vpnproxy.entities.FeatureToggle
import com.lanritor.vpnproxy.entities.Subscription
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.SingleThreadDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no mutable state of its own; all cached data lives in the DAOs and the preferences
 * DataStore, so separate instances read the same cache.
 */
@ActivityScope
class ConfigRepository @Inject constructor(
    private val configDao: ConfigDao,
    private val subscriptionDao: SubscriptionDao,
    private val featureToggleDao: FeatureToggleDao,
    private val appExecutors: AppExecutors,
    private val adsService: AdsService,
    private val logService: LogService,
    private val coroutineScope: CoroutineScope,
    private val preferencesDataStore: DataStore<Preferences>,
    private val appStaticContext: AppStaticContext,
    @SingleThreadDispatcher private val singleThreadDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    @Suppress("UnstableApiUsage")
    suspend fun loadParamsFromRemote(): Config {

        // Every call starts a new collector, which keeps running as long as coroutineScope lives.
        // The DAO flow re-emits after the toggle table is rewritten below, so useAltServers
        // follows the latest fetch. A null row, meaning no toggle with id 3, gives false.
        coroutineScope.launch(ioDispatcher) {
            getFeatureToggles(3L).collect {
                appStaticContext.useAltServers = it?.enabled ?: false
            }
        }

        return suspendCancellableCoroutine { cont ->
            val remoteConfig = Firebase.remoteConfig

            val configSettings = remoteConfigSettings {
                // 10800 seconds is three hours. A fetch inside that window reuses the values
                // already fetched instead of contacting the server.
                minimumFetchIntervalInSeconds = 10800L
            }

            remoteConfig.setConfigSettingsAsync(configSettings)

            // The XML defaults supply values for keys that were never fetched, so the getString
            // calls below have something to read even when the fetch fails.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            // The listener runs on the disk IO executor for success and failure alike. On failure,
            // parsing still goes ahead with the last activated values or the defaults.
            remoteConfig.fetchAndActivate().addOnCompleteListener(appExecutors.diskIO()) { task ->
                logService.analyticLog(
                    when (task.isSuccessful) {
                        true -> "config_params_updated"
                        false -> "config_params_fail"
                    },
                    Bundle().apply {
                        if (task.isSuccessful) {
                            // task.result is true when newly fetched values were activated by this
                            // call and false when the active values were already current.
                            putBoolean("updated", task.result)
                        }
                    }
                )

                // Work goes to the single-thread dispatcher so the cache writes of overlapping
                // calls run one after another. An error there (malformed JSON, a failed DataStore
                // write) ends the caller's wait with that error.
                coroutineScope.launch(singleThreadDispatcher + CoroutineExceptionHandler { _, e -> cont.cancel(e) }) {
                    var config: Config? = null

                    // The ads configuration is passed on as a raw string before the main config is
                    // parsed, so an error parsing "config" does not stop it.
                    adsService.setConfig(remoteConfig.getString("ads_config"))
                    val gsonBuilder = GsonBuilder()
                    // A new Gson instance is built for each parse. Gson returns null for an empty
                    // string, which is what a missing key yields, so the block is skipped and
                    // config stays null.
                    gsonBuilder.create().fromJson(remoteConfig.getString("config"), Config::class.java)?.also { loadedConfig ->
                        config = loadedConfig

                        // Forcing id 1 keeps the cache to one row and matches the key getConfig
                        // loads.
                        loadedConfig.id = 1

                        try {
                            // These five fields are duplicated into preferences so they can be
                            // read without the database. Any exception here other than the two
                            // caught below reaches the CoroutineExceptionHandler.
                            preferencesDataStore.edit {
                                it[stringPreferencesKey("vpnCertificate")] = loadedConfig.vpnCertificate
                                it[booleanPreferencesKey("connectDurationLimited")] = loadedConfig.connectDurationLimited
                                it[intPreferencesKey("connectDurationLimitShort")] = loadedConfig.connectDurationLimitShort
                                it[intPreferencesKey("connectDurationLimitLong")] = loadedConfig.connectDurationLimitLong
                                it[booleanPreferencesKey("enableWireguard")] = loadedConfig.enableWireguard
                            }

                            // This save runs only after the DataStore edit has finished. If it
                            // fails, the loaded config is still returned to the caller.
                            configDao.save(loadedConfig)
                        } catch (e: SQLiteDatabaseLockedException) {
                            e.printStackTrace()

                            // A locked database and a constraint failure are handled the same way:
                            // a printed stack trace, a Crashlytics log with this code plus the
                            // exception, and an analytics event with the message. Nothing is
                            // rethrown, so subscriptions and toggles are still processed.
                            val errorCode = "event_code_25014"
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.log(errorCode)
                            crashlytics.recordException(e)
                            logService.analyticLog(
                                "save_config_to_cache_error",
                                Bundle().apply {
                                    putString("message", e.message)
                                }
                            )
                        } catch (e: SQLiteConstraintException) {
                            e.printStackTrace()

                            val errorCode = "event_code_25014"
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.log(errorCode)
                            crashlytics.recordException(e)
                            logService.analyticLog(
                                "save_config_to_cache_error",
                                Bundle().apply {
                                    putString("message", e.message)
                                }
                            )
                        }
                    }

                    // The TypeToken keeps the List element type, which would otherwise be erased
                    // at runtime, so Gson builds Subscription objects.
                    gsonBuilder.create().fromJson<List<Subscription>>(
                        remoteConfig.getString("subscriptions"),
                        object : TypeToken<List<Subscription>>() {}.type
                    )?.also {
                        try {
                            // Clearing the table first makes the cache match the remote list
                            // exactly, so subscriptions dropped remotely disappear locally.
                            subscriptionDao.deleteAll()
                            subscriptionDao.saveAll(it)
                        } catch (e: SQLiteDatabaseLockedException) {
                            e.printStackTrace()

                            val errorCode = "event_code_25015"
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.log(errorCode)
                            crashlytics.recordException(e)
                            logService.analyticLog(
                                "save_subscriptions_to_cache_error",
                                Bundle().apply {
                                    putString("message", e.message)
                                }
                            )
                        } catch (e: SQLiteConstraintException) {
                            e.printStackTrace()

                            val errorCode = "event_code_25015"
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.log(errorCode)
                            crashlytics.recordException(e)
                            logService.analyticLog(
                                "save_subscriptions_to_cache_error",
                                Bundle().apply {
                                    putString("message", e.message)
                                }
                            )
                        }
                    }

                    gsonBuilder.create().fromJson<List<FeatureToggle>>(
                        remoteConfig.getString("feature_toggles"),
                        object : TypeToken<List<FeatureToggle>>() {}.type
                    )?.also {
                        try {
                            // Rewriting this table triggers a new emission on every
                            // getFeatureToggles flow, including the collector started at the top
                            // of this method.
                            featureToggleDao.deleteAll()
                            featureToggleDao.saveAll(it)
                        } catch (e: SQLiteDatabaseLockedException) {
                            e.printStackTrace()

                            val errorCode = "event_code_25016"
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.log(errorCode)
                            crashlytics.recordException(e)
                            logService.analyticLog(
                                "save_feature_toggle_to_cache_error",
                                Bundle().apply {
                                    putString("message", e.message)
                                }
                            )
                        } catch (e: SQLiteConstraintException) {
                            e.printStackTrace()

                            val errorCode = "event_code_25016"
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.log(errorCode)
                            crashlytics.recordException(e)
                            logService.analyticLog(
                                "save_feature_toggle_to_cache_error",
                                Bundle().apply {
                                    putString("message", e.message)
                                }
                            )
                        }
                    }


                    // config is a captured var, so Kotlin cannot smart-cast it, hence the !!.
                    // Cancelling with ConfigNotFound makes the suspended caller throw that
                    // exception.
                    when (config) {
                        null -> cont.cancel(ConfigNotFound())
                        else -> cont.resume(config!!)
                    }
                }
            }
        }
    }

    suspend fun getConfig(): Config {
        // Falls back to a built-in Config with id 1 when no cached row exists, for example before
        // the first successful load. This fallback is not written to the database.
        return configDao.load(1)
            ?: Config(
                1,
                "https://config.example/api/open/",
                "https://config.example/api/open/",
                "https://config.example/api/open/",
                "https://config.example/api/open/",
                3,
                10_000,
                5_000,
                5000,
                true,
                true,
                true,
                false,
                true,
                true,
                "",
                false,
                0,
                0,
                true
            )
    }

    /**
     * Returns the DAO's flow unchanged. It emits null while no toggle with this id is stored.
     */
    fun getFeatureToggles(id: Long): Flow<FeatureToggle?> {
        return featureToggleDao.load(id)
    }

    /**
     * The LiveData comes straight from the DAO, so observers see the list replaced after each
     * successful load.
     */
    fun getSubscriptions(): LiveData<List<Subscription>> {
        return subscriptionDao.loadAll()
    }

    /**
     * Thrown to callers of loadParamsFromRemote when the "config" string parses to null.
     */
    class ConfigNotFound: Exception()
}
