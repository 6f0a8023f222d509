/*
 * Holds an id, message text and a from string, all non-null.
 */
package com.lanritor.vpnproxy.entities

data class Message(
    val id: String,
    val message: String,
    val from: String
)
