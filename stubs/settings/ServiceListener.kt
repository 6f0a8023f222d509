// Stands in for the Shadowsocks core's com.github.shadowsocks.preference.OnPreferenceDataStoreChangeListener.
package settings

import preference.PreferenceStore

interface ServiceListener {
    fun onPreferenceDataStoreChanged(store: PreferenceStore, key: String)
}
