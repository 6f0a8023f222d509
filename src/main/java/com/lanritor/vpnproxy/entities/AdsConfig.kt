/*
 * Holds seven read-only on/off switches for ad placements and for the connect and disconnect
 * description pages.
 */
package com.lanritor.vpnproxy.entities

data class AdsConfig (
    val startAdEnable:Boolean,
    val openAdEnable:Boolean,
    val pageAdEnable:Boolean,
    val connectAdEnable:Boolean,
    val disconnectAdEnable:Boolean,
    val connectDescriptionPage:Boolean,
    val disconnectDescriptionPage:Boolean,
)
