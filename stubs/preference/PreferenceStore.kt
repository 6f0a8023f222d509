// Stands in for the Shadowsocks core's preference store (androidx.preference.PreferenceDataStore as the
// core's RoomPreferenceDataStore), kept in memory: every put tells the listeners the key.
package preference

import settings.ServiceListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class PreferenceStore {
    val listeners: MutableSet<ServiceListener> = CopyOnWriteArraySet()
    private val values = ConcurrentHashMap<String, Long>()

    fun putLong(key: String, value: Long) {
        values[key] = value
        listeners.forEach { it.onPreferenceDataStoreChanged(this, key) }
    }

    fun getLong(key: String): Long? = values[key]
}
