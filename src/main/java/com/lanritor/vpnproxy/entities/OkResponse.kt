/*
 * Carries a single non-null success flag.
 */
package com.lanritor.vpnproxy.entities

data class OkResponse(
    val success: Boolean
)
