package com.lanritor.vpnproxy.dao

import com.lanritor.vpnproxy.entities.Config
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// ConfigDao is Java: its suspend load is a method taking a Continuation. This lets Kotlin callers
// call it as the suspend function it is.
suspend fun ConfigDao.load(id: Int): Config? =
    suspendCoroutineUninterceptedOrReturn { load(id, it) }
