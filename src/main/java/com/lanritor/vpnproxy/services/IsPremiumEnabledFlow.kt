/*
 * Turns a flow of expiry timestamps into a flow of premium-enabled flags by wrapping each
 * collector.
 */
package com.lanritor.vpnproxy.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsPremiumEnabledFlow(
    val upstream: Flow<Long>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsPremiumEnabledCollector(collector))
    }
}
