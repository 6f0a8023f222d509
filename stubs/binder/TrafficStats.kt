// Stands in for the Shadowsocks core's com.github.shadowsocks.aidl.TrafficStats: byte rates per second
// and running totals (tx = upload, rx = download).
package binder

class TrafficStats(val txRate: Long, val rxRate: Long, val txTotal: Long, val rxTotal: Long)
