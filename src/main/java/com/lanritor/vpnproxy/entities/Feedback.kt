/*
 * Pairs required text with an email that may be null.
 */
package com.lanritor.vpnproxy.entities

data class Feedback(
    val email: String?,
    val text: String
)
