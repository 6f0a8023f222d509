/*
 * Holds the privacy-policy address that the drawer's privacy item opens.
 */
package com.lanritor.vpnproxy.utils

object GlobalConst {
    const val privacyLink: String = "https://privacy.example/privacy-policy"
}
