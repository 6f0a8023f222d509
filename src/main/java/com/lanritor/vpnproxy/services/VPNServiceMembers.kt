package com.lanritor.vpnproxy.services

import android.app.Activity
import com.lanritor.vpnproxy.ui.home.HomeFragment
import kotlinx.coroutines.flow.Flow

/**
 * The part of VPNServiceInterface that is Kotlin in kind: the state, traffic, duration and remote IP
 * flows as properties, and the suspend functions. The Java interface cannot declare them so that
 * ShadowsocksService overrides them.
 */
interface VPNServiceMembers {
    val state: Flow<HomeFragment.ConnectionState>

    val stateText: Flow<String>

    val remoteIP: Flow<String>

    val connectDuration: Flow<Long>

    val connectBytes: Flow<VPNServiceInterface.ConnectBytes>

    suspend fun extendVPNConnect(activity: Activity)

    /**
     * Checks that the public IP is the server's; returns the delay in ms before the next check.
     */
    suspend fun checkInternet(): Long
}
