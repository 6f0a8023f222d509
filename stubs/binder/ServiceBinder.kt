// Stands in for the Shadowsocks core's service binder (com.github.shadowsocks.aidl.IShadowsocksService):
// the service state as the ordinal of background.ProxyService.ServiceState.
package binder

interface ServiceBinder {
    val state: Int
}
