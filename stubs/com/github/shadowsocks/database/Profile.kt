// Stands in for the Shadowsocks core's com.github.shadowsocks.database.Profile: a = id, b = name,
// c = host, L = userOrder, f() = serialize (nothing to do in memory); Profile.b = findAllUrls, which reads
// the legacy links ss://BASE64(method:password@host:port) in the text.
package com.github.shadowsocks.database

import java.util.Base64

class Profile {
    var a = 0L
    var b: String? = null
    var c = ""
    var L = 0L
    var method = ""
    var password = ""
    var remotePort = 0

    fun f() {}

    companion object {
        private val legacy = Regex("ss://([A-Za-z0-9+/=_-]+)")

        fun b(data: CharSequence?, feature: Profile?): Sequence<Profile> =
            legacy.findAll(data ?: "").mapNotNull { parse(it.groupValues[1]) }

        private fun parse(base64: String): Profile? {
            val plain = try {
                String(Base64.getMimeDecoder().decode(base64.replace('-', '+').replace('_', '/')))
            } catch (e: IllegalArgumentException) {
                return null
            }
            val at = plain.lastIndexOf('@')
            val colon = plain.lastIndexOf(':')
            val sep = plain.indexOf(':')
            if (at < 0 || colon < at || sep > at || sep < 0) return null
            return Profile().apply {
                method = plain.substring(0, sep)
                password = plain.substring(sep + 1, at)
                c = plain.substring(at + 1, colon)
                remotePort = plain.substring(colon + 1).toIntOrNull() ?: return null
            }
        }
    }
}
