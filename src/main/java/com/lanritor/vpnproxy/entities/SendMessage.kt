/*
 * Carries a chat id, a message and a time, all kept as plain strings.
 */
package com.lanritor.vpnproxy.entities

data class SendMessage(val chat_id: String, val message: String, val time: String) {
}
