/*
 * Immutable purchase record holding product id, purchase time and token, compared by value.
 */
package com.lanritor.vpnproxy.entities

data class Purchase(
    val productId: String,
    val purchaseTime: Long,
    val purchaseToken: String
) {

}
