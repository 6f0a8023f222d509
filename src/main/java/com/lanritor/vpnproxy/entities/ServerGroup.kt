/*
 * Pairs a string group_id with a name; both are required and non-null.
 */
package com.lanritor.vpnproxy.entities

data class ServerGroup(
    val group_id: String,
    val name: String
)
