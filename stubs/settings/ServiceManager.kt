// Stands in for the Shadowsocks core's com.github.shadowsocks.preference.DataStore: the public store
// (which holds "profileId") and the service mode; the stand-in runs in "vpn" mode only.
package settings

import preference.PreferenceStore

object ServiceManager {
    val store = PreferenceStore()
    val mode = "vpn"
}
