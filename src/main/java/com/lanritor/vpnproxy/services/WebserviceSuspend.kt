package com.lanritor.vpnproxy.services

import com.lanritor.vpnproxy.entities.Purchase
import com.lanritor.vpnproxy.entities.PurchaseCheckResult
import com.lanritor.vpnproxy.entities.SServersResponse
import com.lanritor.vpnproxy.repositories.ConnectLocationRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Webservice and ConnectLocationRepository are Java: their suspend calls are methods taking a
// Continuation. These let Kotlin callers call them as the suspend functions they are.

suspend fun Webservice.getSServers(group_id: String): SServersResponse =
    suspendCoroutineUninterceptedOrReturn { getSServers(group_id, it) }

suspend fun Webservice.getSServersV2(group_id: String): SServersResponse =
    suspendCoroutineUninterceptedOrReturn { getSServersV2(group_id, it) }

suspend fun Webservice.checkPurchase(purchase: Purchase): PurchaseCheckResult =
    suspendCoroutineUninterceptedOrReturn { checkPurchase(purchase, it) }

suspend fun ConnectLocationRepository.getIP(): String =
    suspendCoroutineUninterceptedOrReturn { getIP(it) }
