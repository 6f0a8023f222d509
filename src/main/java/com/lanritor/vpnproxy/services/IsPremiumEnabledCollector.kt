package com.lanritor.vpnproxy.services

import kotlinx.coroutines.flow.FlowCollector

class IsPremiumEnabledCollector(val collector: FlowCollector<Boolean>) : FlowCollector<Long> {
    // Premium counts as enabled while the stored expiry time lies in the future.
    override suspend fun emit(value: Long) {
        // Checked only when upstream emits, so reaching the expiry alone emits nothing.
        collector.emit(value > System.currentTimeMillis())
    }
}
