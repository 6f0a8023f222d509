package com.lanritor.vpnproxy.entities

/**
 * Holds four required strings (name, title, price, save), so prices stay text, not numbers.
 */
data class Subscription(
    val name: String,
    val title: String,
    val price: String,
    val save: String
)
