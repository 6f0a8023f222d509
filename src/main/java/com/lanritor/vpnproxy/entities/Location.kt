/*
 * Describes an entry keyed by an integer id, with every other field nullable, including username,
 * password, instanceIds and imageUrl strings.
 */
package com.lanritor.vpnproxy.entities

data class Location(
    val id: Int,
    val name: String?,
    val country: String?,
    val location: String?,
    val text: String?,
    val active: Boolean?,
    val list: Boolean?,
    val vip: Boolean?,
    val username: String?,
    val password: String?,
    val instanceIds: String?,
    val imageUrl: String?
)
