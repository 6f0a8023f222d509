// Stands in for the Shadowsocks core's proxy service (com.github.shadowsocks.bg.BaseService with its
// State enum). It runs in-process and opens no tunnel: starting moves Connecting -> Connected, stopping
// moves Stopping -> Stopped, each reported to the bound connectors on the main thread; while connected
// the traffic is counted from the elapsed time.
package background

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import binder.ServiceConnector
import binder.TrafficStats
import com.github.shadowsocks.database.PrivateDatabase
import settings.ServiceManager

object ProxyService {
    /** The binder reports the state as its ordinal, so the order is fixed. */
    enum class ServiceState(val isRunning: Boolean = false) {
        Idle, Connecting(true), Connected(true), Stopping, Stopped
    }

    /** Bytes per second the stand-in counts while connected (download, upload). */
    private const val RX_PER_SECOND = 48L * 1024
    private const val TX_PER_SECOND = 12L * 1024

    /** Time the service takes from Connecting to Connected and from Stopping to Stopped. */
    private const val STEP_MS = 100L

    internal val handler by lazy { Handler(Looper.getMainLooper()) }
    internal val connectors = LinkedHashSet<ServiceConnector>()
    internal var state = ServiceState.Idle
    internal var profileId = 0L
    private var connectedAt = 0L

    internal fun start() = handler.post { startNow() }

    /** A start while stopping waits for Stopped; like the core, a start while running is ignored. */
    private fun startNow() {
        if (state == ServiceState.Stopping) {
            handler.postDelayed({ startNow() }, STEP_MS)
            return
        }
        if (state != ServiceState.Idle && state != ServiceState.Stopped) return
        val profile = PrivateDatabase.a().f(ServiceManager.store.getLong("profileId") ?: 0L)
        if (profile == null) {
            changeState(ServiceState.Stopped, null, "Profile not found")
            return
        }
        profileId = profile.a
        changeState(ServiceState.Connecting, profile.b)
        handler.postDelayed({
            if (state != ServiceState.Connecting) return@postDelayed
            connectedAt = SystemClock.elapsedRealtime()
            changeState(ServiceState.Connected, profile.b)
            connectors.forEach { it.scheduleTraffic() }
        }, STEP_MS)
    }

    internal fun stop() = handler.post {
        changeState(ServiceState.Stopping)
        handler.postDelayed({ changeState(ServiceState.Stopped) }, STEP_MS)
    }

    /** Totals since connecting, from the elapsed time; rates are left to the connector. */
    internal fun totals(now: Long): TrafficStats {
        val elapsed = now - connectedAt
        return TrafficStats(0, 0, elapsed * TX_PER_SECOND / 1000, elapsed * RX_PER_SECOND / 1000)
    }

    private fun changeState(state: ServiceState, profileName: String? = null, msg: String? = null) {
        this.state = state
        connectors.toList().forEach { it.callback?.stateChanged(state, profileName, msg) }
    }
}
