/*
 * Carries one settings record: four endpoints, ad switches with timeouts, a rate-dialog counter, a
 * certificate, duration limits and a WireGuard switch.
 */
package com.lanritor.vpnproxy.entities

/**
 * Only id is var, so it can change after construction, and it still counts in the generated equals
 * and hashCode.
 */
data class Config(
    var id: Int,
    val endpoint1: String,
    val endpoint2: String,
    val endpoint3: String,
    val endpoint4: String,
    val rateDialogCounter: Int,
    val timeoutStartAds: Int,
    val timeoutConnectAds: Int,
    val timeoutDisconnectAds: Int,
    val gdrpEnabled: Boolean,
    val banner: Boolean,
    val startAdsEnabled: Boolean,
    val connectAdsEnabled: Boolean,
    val disconnectAdsEnabled: Boolean,
    val pageAdsEnabled: Boolean,
    val vpnCertificate: String,
    val connectDurationLimited: Boolean,
    val connectDurationLimitShort: Int,
    val connectDurationLimitLong: Int,
    val enableWireguard: Boolean
)
