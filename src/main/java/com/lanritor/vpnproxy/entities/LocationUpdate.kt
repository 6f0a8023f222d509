/*
 * Holds the same fields as Location except text, username, password and instanceIds, and only id
 * is non-null.
 */
package com.lanritor.vpnproxy.entities

data class LocationUpdate(
    val id: Int,
    val name: String?,
    val country: String?,
    val location: String?,
    val active: Boolean?,
    val list: Boolean?,
    val vip: Boolean?,
    val imageUrl: String?
)
