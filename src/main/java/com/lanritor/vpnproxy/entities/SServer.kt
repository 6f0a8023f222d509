/*
 * Describes one server: id, name, address, port, password, method, mode, plus is_auto and is_vip
 * flags.
 */
package com.lanritor.vpnproxy.entities

data class SServer(
    val id: Int,
    val name: String,
    val server: String,
    val server_port: Int,
    val password: String,
    val method: String,
    val mode: String,
    val is_auto: Boolean,
    val is_vip: Boolean
)
