/*
 * Bundles app, device, locale and IP details with a list of ping hosts.
 */
package com.lanritor.vpnproxy.entities

data class ChatInitData(
    val app_bundle: String,
    val device: String,
    val country: String,
    val language: String,
    val ip: String,
    val ping_hosts:List<String>
)
