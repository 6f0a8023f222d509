/*
 * Holds a flag with a numeric id, a name, an on/off state and an optional string value.
 */
package com.lanritor.vpnproxy.entities

data class FeatureToggle(
    val id: Long,
    val name: String,
    val enabled: Boolean,
    val value: String?
)
