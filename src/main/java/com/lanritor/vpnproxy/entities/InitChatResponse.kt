/*
 * Carries one non-null string, chat_id, under its snake_case name.
 */
package com.lanritor.vpnproxy.entities

data class InitChatResponse(
    val chat_id: String
)
