/*
 * webserviceAt and appDatabase build through the app's own DI modules, so tests exercise the
 * wiring the app uses. await is the blocking bridge the LiveData-based tests depend on.
 */
package com.lanritor.vpnproxy.repositories

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.di.CacheModule
import com.lanritor.vpnproxy.di.NetworkModule
import com.lanritor.vpnproxy.services.AppDatabase
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.services.Webservice
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

// Helpers for the data tests: the app's Webservice and database, a server answering every request
// with one status, and waiting for a LiveData value while the main looper runs.

fun webserviceAt(url: String): Webservice {
    // NetworkModule takes the base URL from this property, so it is set before the provide call;
    // it stays set in the JVM until the next call replaces it.
    System.setProperty(NetworkModule.BASE_URL_PROPERTY, url)
    return NetworkModule().provideWebserviceRetrier(
        AppExecutors(), LogService(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())))
}

fun appDatabase(): AppDatabase = CacheModule().provideDb(RuntimeEnvironment.getApplication())

fun statusServer(status: Int): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A length of -1 means no response body, so every reply carries only the status.
        createContext("/") { it.sendResponseHeaders(status, -1); it.close() }
        start()
    }

fun HttpServer.url() = "http://127.0.0.1:${address.port}/"

/**
 * Each round drains the main looper, where LiveData delivers to observers, then sleeps 10 ms so
 * background threads can post. It returns the first value that done accepts, or fails after 10 s
 * showing the last value seen. The observer is removed in finally so the LiveData is not left
 * observed.
 */
fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
    var last: T? = null
    val observer = Observer<T> { last = it }
    observeForever(observer)
    val deadline = System.currentTimeMillis() + 10_000
    try {
        while (last == null || !done(last!!)) {
            check(System.currentTimeMillis() < deadline) { "no awaited value; last: $last" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return last!!
    } finally {
        removeObserver(observer)
    }
}
