/*
 * Bundles two non-null strings: a uid and a token.
 */
package com.lanritor.vpnproxy.entities

data class FirebaseUserData(
    val uid: String,
    val token: String
)
