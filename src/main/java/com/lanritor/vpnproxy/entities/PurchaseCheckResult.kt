/*
 * Pairs a boolean check outcome with a Long expiries value, compared by value.
 */
package com.lanritor.vpnproxy.entities

data class PurchaseCheckResult(
    val result: Boolean,
    val expiries: Long
)
