// Stands in for the Shadowsocks core's com.github.shadowsocks.aidl.ShadowsocksConnection: binds a
// callback to the in-process background.ProxyService, which reports every state change to it; while
// connected it reports the traffic every bandwidthTimeout ms (set by setBandwidthTimeout, the core's bandwidthTimeout setter; 0 stops).
// Callbacks run on the main thread.
package binder

import android.content.Context
import android.os.SystemClock
import background.ProxyService
import background.ProxyService.ServiceState

class ServiceConnector(listenForDeath: Boolean) {
    interface Callback {
        fun stateChanged(state: ServiceState, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats)
        fun trafficPersisted(profileId: Long)
        fun onServiceConnected(service: ServiceBinder)
        fun onServiceDisconnected()
        fun onBinderDied()
    }

    internal var callback: Callback? = null
    private var bandwidthTimeout = 0L
    private var last = TrafficStats(0, 0, 0, 0)
    private var lastAt = 0L
    private val traffic = Runnable { reportTraffic() }

    fun connect(context: Context, callback: Callback) {
        if (this.callback != null) return
        this.callback = callback
        ProxyService.handler.post {
            ProxyService.connectors += this
            callback.onServiceConnected(object : ServiceBinder {
                override val state get() = ProxyService.state.ordinal
            })
            scheduleTraffic()
        }
    }

    fun disconnect(context: Context) {
        callback = null
        ProxyService.handler.post { ProxyService.connectors -= this }
        ProxyService.handler.removeCallbacks(traffic)
    }

    fun setBandwidthTimeout(timeout: Long) {
        bandwidthTimeout = timeout
        ProxyService.handler.removeCallbacks(traffic)
        ProxyService.handler.post { scheduleTraffic() }
    }

    internal fun scheduleTraffic() {
        ProxyService.handler.removeCallbacks(traffic)
        if (callback != null && bandwidthTimeout > 0 && ProxyService.state == ServiceState.Connected) {
            lastAt = SystemClock.elapsedRealtime()
            last = ProxyService.totals(lastAt)
            ProxyService.handler.postDelayed(traffic, bandwidthTimeout)
        }
    }

    /** Totals from the service; rates from the bytes counted since the previous report. */
    private fun reportTraffic() {
        val cb = callback ?: return
        if (ProxyService.state != ServiceState.Connected || bandwidthTimeout <= 0) return
        val now = SystemClock.elapsedRealtime()
        val totals = ProxyService.totals(now)
        val ms = (now - lastAt).coerceAtLeast(1)
        val stats = TrafficStats(
            (totals.txTotal - last.txTotal) * 1000 / ms,
            (totals.rxTotal - last.rxTotal) * 1000 / ms,
            totals.txTotal, totals.rxTotal)
        last = totals
        lastAt = now
        cb.trafficUpdated(ProxyService.profileId, stats)
        ProxyService.handler.postDelayed(traffic, bandwidthTimeout)
    }
}
