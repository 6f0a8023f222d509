/*
 * Key-value pair in which the key is required and the value may be null.
 */
package com.lanritor.vpnproxy.entities

data class Setting(
    val key: String,
    val value: String?
)
