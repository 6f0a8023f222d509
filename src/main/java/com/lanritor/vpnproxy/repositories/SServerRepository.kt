/*
 * Loads server lists for a group from the web service and keeps them in an in-memory cache keyed
 * by the transformed group name. getServer builds on getServers: it shuffles a copy of the list
 * and returns an untried server, non-VIP first.
 */
package com.lanritor.vpnproxy.repositories

import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.AppStaticContext
import com.lanritor.vpnproxy.entities.SServer
import com.lanritor.vpnproxy.services.Webservice
import com.lanritor.vpnproxy.services.getSServers
import com.lanritor.vpnproxy.services.getSServersV2
import com.lanritor.vpnproxy.utils.AppHelper
import com.lanritor.vpnproxy.utils.RateLimiter
import java.util.concurrent.TimeUnit

class SServerRepository constructor(
    private val webservice: Webservice,
    private val appExecutors: AppExecutors,
    private val appStaticContext: AppStaticContext
) {
    private val repoServersRateLimit = RateLimiter<String>(1, TimeUnit.MINUTES)
    private val serversCache = HashMap<String, List<SServer>>()

    /**
     * Returns null when the list is empty or every server's name is already in proxyTried.
     */
    suspend fun getServer(serverGroup : String, proxyTried: List<String>): SServer?{
        val servers = getServers(serverGroup).toMutableList()
        // Shuffling a copy spreads picks across servers without reordering the cached list.
        servers.shuffle()

        // Prefer a non-VIP server that has not been tried yet
        servers.forEach {
            if (!it.is_vip && !proxyTried.contains(it.name)){
                return it
            }
        }

        // Fall back to an untried VIP server
        servers.forEach {
            if (it.is_vip && !proxyTried.contains(it.name)){
                return it
            }
        }

        return null
    }

    suspend fun getServers(_serverGroup: String): List<SServer> {
        var serverGroup = AppHelper.transformServerGroup(appStaticContext, _serverGroup)

        // A missing key always triggers a fetch. useAltServers picks the V2 call, and either
        // result replaces the cached list.
        if (!serversCache.containsKey(serverGroup) || repoServersRateLimit.shouldFetch(serverGroup)) {
            return if (appStaticContext.useAltServers){
                val serversEntity = webservice.getSServersV2(serverGroup)
                serversEntity.servers.also { serversCache[serverGroup] = it }
            }else {
                val serversEntity = webservice.getSServers(serverGroup)
                serversEntity.servers.also { serversCache[serverGroup] = it }
            }
        } else {
            return serversCache[serverGroup]!!
        }
    }

}
