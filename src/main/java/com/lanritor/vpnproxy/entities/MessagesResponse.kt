/*
 * Wraps a list of Message values, each with an id, text and from.
 */
package com.lanritor.vpnproxy.entities

data class MessagesResponse(
    val messages: List<Message>
)
