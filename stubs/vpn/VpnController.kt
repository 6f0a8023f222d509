// Stands in for the Shadowsocks core's com.github.shadowsocks.Core start/stop calls (a fork that also
// holds the app's service): they start and stop the in-process background.ProxyService.
package vpn

import background.ProxyService

object VpnController {
    var service: Any? = null

    fun startProxy() {
        ProxyService.start()
    }

    fun stopProxy() {
        ProxyService.stop()
    }
}
