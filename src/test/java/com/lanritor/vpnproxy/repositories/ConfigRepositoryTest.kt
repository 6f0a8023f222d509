/*
 * Tests ConfigRepository.loadParamsFromRemote with a repository assembled by hand from the app's
 * DI modules and DAOs. One test checks that a successful load fills the config, subscription and
 * feature-toggle tables and the DataStore. The other two replace FirebaseRemoteConfig.getString
 * with a shadow so the load fails. The shadow's "config" value sits in a companion field, so each
 * of those tests sets it before loading.
 */
package com.lanritor.vpnproxy.repositories

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonSyntaxException
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.AppStaticContext
import com.lanritor.vpnproxy.di.AdsModule
import com.lanritor.vpnproxy.di.DatastoreModule
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.AppDatabase
import com.lanritor.vpnproxy.services.LogService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = appDatabase()
    /**
     * This one DataStore goes to both the repository and ConfigDatastoreRepository, so the second
     * reads what the first wrote.
     */
    private val dataStore = DatastoreModule().providePreferencesDataStore(context)

    /**
     * Every dependency is a new object except the shared DataStore. AdsService gets Dispatchers.IO
     * for both of its dispatcher parameters, and the repository gets its own single-thread
     * dispatcher plus Dispatchers.IO.
     */
    private fun repository(db: AppDatabase): ConfigRepository {
        val executors = AppExecutors()
        val scope = CoroutineScope(SupervisorJob())
        val logService = LogService(FirebaseAnalytics.getInstance(context))
        val ads = AdsService(context, logService, executors, scope, AdsModule().provideAdsLoader(context, executors),
            AdsModule().provideNativeAdsLoader(context, executors), Dispatchers.IO, Dispatchers.IO)
        return ConfigRepository(db.configDao(), db.subscriptionDao(), db.featureToggleDao(), executors, ads, logService,
            scope, dataStore, AppStaticContext(false), Executors.newSingleThreadExecutor().asCoroutineDispatcher(), Dispatchers.IO)
    }

    @Test
    fun remoteParamsAreStoredInTheDatabaseAndTheDataStore() = runBlocking {
        val repository = repository(db)
        // The 10-second timeout turns a load that never completes into a failure instead of a
        // hang.
        withTimeout(10_000) {
            val config = repository.loadParamsFromRemote()
            assertEquals(1, config.id)
            assertEquals(config, repository.getConfig())
            // getSubscriptions gives LiveData, so await runs the main looper until a non-empty
            // list arrives; the names must come in exactly this order.
            assertEquals(listOf("podpiska_week", "podpiska_mounth", "podpiska_year"),
                repository.getSubscriptions().await { it.isNotEmpty() }.map { it.name })
            assertEquals(true, repository.getFeatureToggles(1).first()?.enabled)
            assertEquals(true, ConfigDatastoreRepository(dataStore).enableWireguard().first())
        }
    }

    /** Remote Config with [config] as its "config" value and none for the other keys ConfigRepository parses itself. */
    @Implements(FirebaseRemoteConfig::class)
    class ShadowRemoteConfigWithConfigOnly {
        companion object { var config = "" }

        @RealObject
        lateinit var real: FirebaseRemoteConfig

        @Implementation
        fun getString(key: String): String = when (key) {
            "ads_config" -> reflector(RemoteConfigReflector::class.java, real).getString(key)
            "config" -> config
            else -> ""
        }
    }

    @ForType(FirebaseRemoteConfig::class)
    interface RemoteConfigReflector {
        @Direct
        fun getString(key: String): String
    }

    @Test
    @Config(shadows = [ShadowRemoteConfigWithConfigOnly::class])
    fun missingValuesEndTheLoadWithConfigNotFoundAndStoreNothing() = runBlocking {
        ShadowRemoteConfigWithConfigOnly.config = ""
        val repository = repository(db)
        // An empty "config" string must end the load in ConfigNotFound. runCatching captures the
        // exception so the test can check its type and then that no subscription was stored.
        val error = runCatching { withTimeout(10_000) { repository.loadParamsFromRemote() } }.exceptionOrNull()
        assertTrue("$error", error is ConfigRepository.ConfigNotFound)
        assertEquals(emptyList<Any>(), repository.getSubscriptions().await())
    }

    @Test
    @Config(shadows = [ShadowRemoteConfigWithConfigOnly::class])
    fun aMalformedConfigEndsTheLoadWithTheParseError() = runBlocking {
        // A truncated JSON object: Gson's JsonSyntaxException itself must reach the caller, not
        // ConfigNotFound.
        ShadowRemoteConfigWithConfigOnly.config = "{\"id\": 1,"
        val error = runCatching { withTimeout(10_000) { repository(db).loadParamsFromRemote() } }.exceptionOrNull()
        assertTrue("$error", error is JsonSyntaxException)
    }
}
