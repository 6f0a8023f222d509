/*
 * Answers whether the device's active network is connected.
 */
package com.lanritor.vpnproxy.services

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a connected network. */
class InternetConnectionService(private val context: Context) {
    val isConnected: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network the value is null, and the == true comparison turns that into
            // false.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }
}
