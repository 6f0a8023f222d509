/*
 * Identifies a server by integer id; country and ip may both be null.
 */
package com.lanritor.vpnproxy.entities

data class Server(
    val id: Int,
    val country: String?,
    val ip: String?
)
