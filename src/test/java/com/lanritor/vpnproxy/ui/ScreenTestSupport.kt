package com.lanritor.vpnproxy.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.Start
import com.lanritor.vpnproxy.di.NetworkModule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Helpers for the screen tests: the app pointed at a server (before the application is created),
// MainActivity started, the main looper run until a condition holds, the fragment the nav host
// shows, and the texts in a view tree.

fun pointAppAt(url: String) = System.setProperty(NetworkModule.BASE_URL_PROPERTY, url)

fun startMainActivity(): MainActivity {
    Start.installProviders()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Runs the main looper, its clock in step with real time, until [done] holds (20 s at most). */
fun idleUntil(what: String = "condition", done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

// A <fragment> tag gives the embedded fragment's root the tag's id (cur_location_fragment).

fun MainActivity.shownFragment(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
