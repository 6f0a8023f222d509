/*
 * Connects to the Play billing service and queries subscription products, purchase history and
 * cached purchases. It also launches the purchase flow and turns the server-checked expiry of a
 * purchase into a stored premium expiry that also turns ads off. checkAvailable creates and binds
 * billingClient; on a zero setup result it sets isAvailable and runs
 * recheckPremiumBoughtFromCache, which falls back to recheckPremiumBought on the purchase history.
 * New purchases arrive through onPurchasesUpdated, which handles each one and then rechecks
 * premium. Every query method needs billingClient to have been assigned by checkAvailable first,
 * and all background work is launched in coroutineScope once it reaches the created state.
 */
package com.lanritor.vpnproxy.services

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LifecycleCoroutineScope as p_2
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.a_2
import com.lanritor.vpnproxy.di.ActivityScope
import com.lanritor.vpnproxy.entities.Purchase
import com.lanritor.vpnproxy.repositories.SettingKeys
import com.lanritor.vpnproxy.repositories.SettingRepository
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.NetworkDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Keeps the premium expiry in settingRepository under PREMIUM_EXPIRES, asks webservice to validate
 * purchases, and pushes the resulting ad state to adsService and limitDialogService; it receives
 * purchase updates through the onPurchasesUpdated override of v2.g_2.
 */
@ActivityScope
class BillingService(
    private val context: Context,
    private val settingRepository: SettingRepository,
    private val webservice: Webservice,
    private val adsService: AdsService,
    private val limitDialogService: LimitDialogService,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @param:NetworkDispatcher private val networkDispatcher: CoroutineDispatcher,
    internal val coroutineScope: p_2,
) : v2.g_2 {
    /**
     * Assigned only inside checkAvailable, so any query made before setup has run throws
     * UninitializedPropertyAccessException; each checkAvailable call replaces it with a new
     * instance.
     */
    private lateinit var billingClient: a_2

    /**
     * Becomes true only when a setup callback reports a zero value in a, and goes back to false on
     * a failed setup or a disconnect.
     */
    internal val isAvailable = MutableStateFlow(false)

    init {
            // launchWhenCreated suspends the setup until the lifecycle is at least created, so the
            // billing client is not built during construction itself.
            coroutineScope.launchWhenCreated {
                try {
                    // Passing true allows exactly one retry from the setup listener; the retry
                    // passes false, so it never schedules another.
                    checkAvailable(true)
                } catch (e: Throwable) {
                    // A setup failure is not rethrown: the event code and the throwable are
                    // reported through m9.f_2, and isAvailable stays false.
                    m9.f_2.a().b("event_code_25025")
                    m9.f_2.a().c(e)
                }
            }
    }

    /**
     * Callers compare the returned expiries with System.currentTimeMillis, so a value in the
     * future means the purchase still grants premium.
     */
    private suspend fun check(purchase: Purchase) = webservice.checkPurchase(purchase).expiries

    /**
     * Resumes with the details of the three subscription ids, or with an empty list when the
     * callback gives null; any non-zero a in the callback result makes the call throw
     * BillingException.
     */
    suspend fun getProductsInfo(): List<SkuDetails> {
        val skuList = ArrayList<String>()
        skuList.add("podpiska_week")
        skuList.add("podpiska_mounth")
        skuList.add("podpiska_year")
        val params = v2.h_2(
            null
        )
        // Both fields are set right here, so the null checks inside the coroutine block pass for
        // this call.
        params.b = ArrayList(skuList)
        params.a = "subs"
        return suspendCancellableCoroutine { cont ->
            val client = billingClient
            val skuType = params.a ?: throw IllegalArgumentException("SKU type must be set")
            val skus = params.b ?: throw IllegalArgumentException("SKU list or SkuWithOffer list must be set")
            val productsInfoListener = object : v2.i_2 {
                override fun onSkuDetailsResponse(billingResult: v2.d_2, skuDetails: List<SkuDetails>?) {
                    if (billingResult.a == 0) {
                        cont.resume(skuDetails ?: emptyList())
                    } else {
                        cont.resumeWithException(BillingException())
                    }
                }
            }
            val clientImpl = client as com.android.billingclient.api.b_2
            // When a() returns false, the listener is called at once with v2.p_2.m and no list,
            // which decides how the coroutine resumes.
            if (!clientImpl.a()) {
                productsInfoListener.onSkuDetailsResponse(v2.p_2.m, null)
            } else if (TextUtils.isEmpty(skuType)) {
                q6.a_2.f("BillingClient", "Please fix the input params. SKU type can't be empty.")
                productsInfoListener.onSkuDetailsResponse(v2.p_2.f, null)
            } else {
                val skuItems = ArrayList<v2.r_2>()
                for (sku in skus) {
                    // An empty id throws IllegalArgumentException out of the suspend block, so
                    // getProductsInfo fails without resuming through the listener.
                    if (TextUtils.isEmpty(sku)) {
                        throw IllegalArgumentException("SKU must be set.")
                    }
                    skuItems.add(v2.r_2(sku))
                }
                // A null return from e makes the listener fire immediately with d()'s result;
                // otherwise the coroutine resumes only when the listener is called.
                if (clientImpl.e(
                        v2.w_2(clientImpl, skuType, skuItems, productsInfoListener),
                        30000L,
                        v2.a0(productsInfoListener, 0),
                        clientImpl.b()
                    ) == null
                ) {
                    productsInfoListener.onSkuDetailsResponse(clientImpl.d(), null)
                }
            }
        }
    }

    /**
     * Same callback pattern as getProductsInfo, for the "subs" purchase history: a null list
     * becomes an empty list, and a non-zero a throws BillingException.
     */
    suspend fun getPurchases(): List<PurchaseHistoryRecord> {
        return suspendCancellableCoroutine { cont ->
            val client = billingClient
            val purchaseHistoryListener = object : v2.e_2 {
                override fun onPurchaseHistoryResponse(
                    billingResult: v2.d_2,
                    purchasesList: List<PurchaseHistoryRecord>?
                ) {
                    if (billingResult.a == 0) {
                        cont.resume(purchasesList ?: emptyList())
                    } else {
                        cont.resumeWithException(BillingException())
                    }
                }
            }
            val clientImpl = client as com.android.billingclient.api.b_2
            if (!clientImpl.a()) {
                purchaseHistoryListener.onPurchaseHistoryResponse(v2.p_2.m, null)
            } else if (clientImpl.e(
                    v2.j(clientImpl, "subs", purchaseHistoryListener),
                    30000L,
                    v2.y_2(purchaseHistoryListener, 0),
                    clientImpl.b()
                ) == null
            ) {
                purchaseHistoryListener.onPurchaseHistoryResponse(clientImpl.d(), null)
            }
        }
    }

    /**
     * The callback list is non-nullable, so it is resumed as is; the fallback paths pass q6.l_2.d
     * cast to a purchase list.
     */
    suspend fun getPurchasesFromCache(): List<com.android.billingclient.api.Purchase> {
        return suspendCancellableCoroutine { cont ->
            val client = billingClient
            val queryPurchasesListener = object : v2.f_2 {
                override fun onQueryPurchasesResponse(
                    billingResult: v2.d_2,
                    purchasesList: List<com.android.billingclient.api.Purchase>
                ) {
                    if (billingResult.a == 0) {
                        cont.resume(purchasesList)
                    } else {
                        cont.resumeWithException(BillingException())
                    }
                }
            }
            val clientImpl = client as com.android.billingclient.api.b_2
            // When a() returns false, the listener is called at once with v2.p_2.m, and the
            // coroutine resumes according to that result.
            if (!clientImpl.a()) {
                queryPurchasesListener.onQueryPurchasesResponse(
                    v2.p_2.m,
                    q6.l_2.d as List<com.android.billingclient.api.Purchase>
                )
            } else if (TextUtils.isEmpty("subs")) {
                q6.a_2.f("BillingClient", "Please provide a valid SKU type.")
                queryPurchasesListener.onQueryPurchasesResponse(
                    v2.p_2.f,
                    q6.l_2.d as List<com.android.billingclient.api.Purchase>
                )
            } else if (clientImpl.e(
                    com.android.billingclient.api.c_2(clientImpl, "subs", queryPurchasesListener),
                    30000L,
                    v2.z_2(queryPurchasesListener, 0),
                    clientImpl.b()
                ) == null
            ) {
                queryPurchasesListener.onQueryPurchasesResponse(
                    clientImpl.d(),
                    q6.l_2.d as List<com.android.billingclient.api.Purchase>
                )
            }
        }
    }

    suspend fun handlePurchase(purchase: com.android.billingclient.api.Purchase) {
        // Only the first sku is tested. ["podpiska_year"] passes on, ["other_sku"] returns before
        // any recheck, and an empty sku list also passes on because the size test fails.
        val otherProduct =
            purchase.skus.size > 0 && !(purchase.skus[0] == "podpiska_0.99" || purchase.skus[0] == "podpiska_week" || purchase.skus[0] == "podpiska_mounth" || purchase.skus[0] == "podpiska_year")
        if (otherProduct) return

        // state 1 is a completed purchase
        if (purchase.a() == 1) {
            // A missing "acknowledged" key counts as true, so only an explicit false in the
            // purchase JSON starts an acknowledgement.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                // A null token throws IllegalArgumentException out of handlePurchase, so the
                // premium recheck below is skipped for that purchase.
                val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
                val params = v2.a_2()
                params.a = purchaseToken
                val client = billingClient
                // the acknowledgement result is not used
                val acknowledgeListener: (v2.d_2) -> Unit = { }
                val clientImpl = client as com.android.billingclient.api.b_2
                if (!clientImpl.a()) {
                    acknowledgeListener(v2.p_2.m)
                } else if (TextUtils.isEmpty(params.a)) {
                    q6.a_2.f("BillingClient", "Please provide a valid purchase token.")
                    acknowledgeListener(v2.p_2.j)
                } else if (!clientImpl.k) {
                    acknowledgeListener(v2.p_2.b)
                } else if (clientImpl.e(
                        v2.u_2(clientImpl, params, acknowledgeListener, 0),
                        30000L,
                        v2.t_2(acknowledgeListener, 0),
                        clientImpl.b()
                    ) == null
                ) {
                    acknowledgeListener(clientImpl.d())
                }
            }
        }
        // Runs for every purchase with a known first sku, whatever its state and without waiting
        // on any acknowledgement, since that result is discarded.
        recheckPremiumBoughtFromCache()
    }

    /**
     * Wraps the single SkuDetails in a one-element list, so a null argument throws
     * NullPointerException at the !!, and the same-type and same-package checks for several SKUs
     * do not apply.
     */
    fun showBillingDialog(activity: Activity, skuDetail: SkuDetails?): v2.d_2 {
        val params = ArrayList<SkuDetails>()
        params.add(skuDetail!!)
        require(!params.isEmpty()) { "SkuDetails must be provided." }
        for (i in 0 until params.size) {
            require(params[i] != null) { "SKU cannot be null." }
        }
        if (params.size > 1) {
            val firstSku = params[0]
            val skuType = firstSku.b()
            for (param in params) {
                require(skuType == "play_pass_subs" || param.b() == "play_pass_subs" || skuType == param.b()) { "SKUs should have the same type." }
            }
            // all SKUs have to come from the same package
            val packageName = firstSku.c()
            for (param in params) {
                require(skuType == "play_pass_subs" || param.b() == "play_pass_subs" || packageName == param.c()) { "All SKUs must have the same package name." }
            }
        }

        val builder = v2.c_2()
        // A non-empty package name from c() sets a, and that alone makes extraParams true further
        // down, which then requires j on the client.
        builder.a = !params[0].c().isEmpty()
        builder.b = null
        builder.d = null
        builder.c = null
        builder.e = 0
        builder.f = params
        builder.g = false
        val billingClient = billingClient as com.android.billingclient.api.b_2

        // Every early exit uses return@launch, so those results reach billingClient.c below. The
        // bare returns after a non-zero response code and after starting the activity leave
        // showBillingDialog directly.
        val billingResult: v2.d_2 = run launch@{
            if (!billingClient.a()) {
                return@launch v2.p_2.m
            }
            val skuDetailsList = ArrayList<SkuDetails>()
            skuDetailsList.addAll(builder.f)
            val skuDetails = skuDetailsList[0]
            val skuProductType = skuDetails.b()
            // A "subs" product is refused with v2.p_2.o unless the client's h flag is set.
            if (skuProductType == "subs" && !billingClient.h) {
                q6.a_2.f("BillingClient", "Current client doesn't support subscriptions.")
                return@launch v2.p_2.o
            }
            val extraParams = builder.g || builder.b != null || builder.d != null || builder.e != 0 || builder.a
            if (extraParams && !billingClient.j) {
                q6.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.")
                return@launch v2.p_2.g
            }
            if (skuDetailsList.size > 1 && !billingClient.o) {
                q6.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.")
                return@launch v2.p_2.p
            }
            // Builds a comma-separated list for the log messages only; for two details A and B it
            // gives "A, B".
            var skuIds = ""
            for (i in 0 until skuDetailsList.size) {
                skuIds = skuIds + skuDetailsList[i].toString()
                if (i < skuDetailsList.size - 1) {
                    skuIds = skuIds + ", "
                }
            }
            q6.a_2.e("BillingClient", "Constructing buy intent for " + skuIds + ", item type: " + skuProductType)
            val callable: Callable<*>
            // j chooses between the Bundle-based callable v2.c0 with an apiVersion and the plainer
            // v2.v_2.
            if (billingClient.j) {
                val subscriptionUpdateEnabled = billingClient.k
                val pendingPurchasesEnabled = billingClient.p
                val playBillingLibraryVersion = billingClient.b
                val buyIntentParams = Bundle()
                buyIntentParams.putString("playBillingLibraryVersion", playBillingLibraryVersion)
                if (builder.e != 0) {
                    buyIntentParams.putInt("prorationMode", builder.e)
                }
                if (!TextUtils.isEmpty(builder.b)) {
                    buyIntentParams.putString("accountId", builder.b)
                }
                if (!TextUtils.isEmpty(builder.d)) {
                    buyIntentParams.putString("obfuscatedProfileId", builder.d)
                }
                if (builder.g) {
                    buyIntentParams.putBoolean("vr", true)
                }
                if (!TextUtils.isEmpty(null)) {
                    buyIntentParams.putStringArrayList(
                        "skusToReplace",
                        ArrayList(Arrays.asList<String?>(null))
                    )
                }
                if (!TextUtils.isEmpty(builder.c)) {
                    buyIntentParams.putString("oldSkuPurchaseToken", builder.c)
                }
                if (!TextUtils.isEmpty(null)) {
                    buyIntentParams.putString("oldSkuPurchaseId", null)
                }
                if (!TextUtils.isEmpty(null)) {
                    buyIntentParams.putString("paymentsPurchaseParams", null)
                }
                // The pending-purchases flag is added only when both k and p are set on the
                // client.
                if (subscriptionUpdateEnabled && pendingPurchasesEnabled) {
                    buyIntentParams.putBoolean("enablePendingPurchases", true)
                }
                val skuDetailsTokens = ArrayList<String>()
                val offerIdTokens = ArrayList<String>()
                val offerIds = ArrayList<String>()
                val offerTypes = ArrayList<Int>()
                val docIds = ArrayList<String>()
                var isOfferIdToken = false
                var isOfferId = false
                var isOfferType = false
                var isDocId = false
                // Each list gets exactly one entry per detail so that the indexes match. The flags
                // record whether any entry is non-empty or non-zero: one detail with offer_id "x"
                // and no token adds SKU_OFFER_ID_LIST ["x"] and no token list.
                for (detail in skuDetailsList) {
                    if (!detail.b.optString("skuDetailsToken").isEmpty()) {
                        skuDetailsTokens.add(detail.b.optString("skuDetailsToken"))
                    }
                    var offerIdToken = ""
                    try {
                        // The offer token comes from the JSON text in detail.a; malformed JSON
                        // leaves it as an empty string and does not fail the launch.
                        offerIdToken = JSONObject(detail.a).optString("offer_id_token")
                    } catch (e: JSONException) {
                        // the offer token stays empty
                    }
                    val offerId = detail.b.optString("offer_id")
                    val offerType = detail.b.optInt("offer_type")
                    val docId = detail.b.optString("serializedDocid")
                    offerIdTokens.add(offerIdToken)
                    isOfferIdToken = isOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                    offerIds.add(offerId)
                    isOfferId = isOfferId or !TextUtils.isEmpty(offerId)
                    offerTypes.add(offerType)
                    isOfferType = isOfferType or (offerType != 0)
                    isDocId = isDocId or !TextUtils.isEmpty(docId)
                    docIds.add(docId)
                }
                if (!skuDetailsTokens.isEmpty()) {
                    buyIntentParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                }
                if (isOfferIdToken) {
                    // Offer tokens are present but m is false, so the launch stops with v2.p_2.h
                    // before any request is made.
                    if (!billingClient.m) {
                        return@launch v2.p_2.h
                    }
                    buyIntentParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                }
                if (isOfferId) {
                    buyIntentParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                }
                if (isOfferType) {
                    buyIntentParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                }
                if (isDocId) {
                    buyIntentParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds)
                }
                val hasSkuPackageName: Boolean
                if (!TextUtils.isEmpty(skuDetails.c())) {
                    buyIntentParams.putString("skuPackageName", skuDetails.c())
                    hasSkuPackageName = true
                } else {
                    hasSkuPackageName = false
                }
                if (!TextUtils.isEmpty(null)) {
                    buyIntentParams.putString("accountName", null)
                }
                if (skuDetailsList.size > 1) {
                    // The first SKU goes to the callable by itself, so only the entries from index
                    // 1 on are listed as additional.
                    val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                    val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                    for (i in 1 until skuDetailsList.size) {
                        additionalSkus.add(skuDetailsList[i].a())
                        additionalSkuTypes.add(skuDetailsList[i].b())
                    }
                    buyIntentParams.putStringArrayList("additionalSkus", additionalSkus)
                    buyIntentParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                }
                // A PROXY_PACKAGE extra on the calling activity's intent is forwarded with that
                // package's versionName, or with "package not found" when the package manager has
                // no such package.
                if (!TextUtils.isEmpty(activity.intent.getStringExtra("PROXY_PACKAGE"))) {
                    val proxyPackage = activity.intent.getStringExtra("PROXY_PACKAGE")
                    buyIntentParams.putString("proxyPackage", proxyPackage)
                    try {
                        buyIntentParams.putString(
                            "proxyPackageVersion",
                            billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        buyIntentParams.putString("proxyPackageVersion", "package not found")
                    }
                }
                // The first matching case wins. With n set and a package name present, the value
                // is 15; with n false and k true, it is 9. g was set to false above, so without k
                // the value is 6.
                val apiVersion = if (billingClient.n && hasSkuPackageName) {
                    15
                } else if (billingClient.k) {
                    9
                } else if (builder.g) {
                    7
                } else {
                    6
                }
                callable = v2.c0(billingClient, apiVersion, skuDetails, skuProductType, builder, buyIntentParams)
            } else {
                callable = v2.v_2(billingClient, skuDetails, skuProductType)
            }
            // Waits at most 5000 ms for the buy Bundle. A timed-out get throws TimeoutException
            // and gives v2.p_2.n; a cancelled future throws
            // java.util.concurrent.CancellationException, with the same result.
            val skuDetailsResponse = billingClient.e(callable, 5000L, null, billingClient.c)
            try {
                // A non-zero code read from the Bundle by q6.a_2.a is wrapped in a new v2.d_2,
                // passed to billingClient.c and returned as is.
                val buyIntentBundle = skuDetailsResponse.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                val responseCode = q6.a_2.a(buyIntentBundle, "BillingClient")
                q6.a_2.d(buyIntentBundle, "BillingClient")
                if (responseCode != 0) {
                    q6.a_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode)
                    val result = v2.d_2()
                    result.a = responseCode
                    billingClient.c(result)
                    return result
                }
                // The BUY_INTENT PendingIntent is relayed through ProxyBillingActivity. A null
                // Bundle throws NullPointerException here, which the generic catch turns into
                // v2.p_2.m.
                val intent = Intent(activity, ProxyBillingActivity::class.java)
                intent.putExtra("BUY_INTENT", buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                activity.startActivity(intent)
            } catch (e: TimeoutException) {
                q6.a_2.f(
                    "BillingClient",
                    "Time out while launching billing flow: ; for sku: " + skuIds + "; try to reconnect"
                )
                return@launch v2.p_2.n
            } catch (e: CancellationException) {
                q6.a_2.f(
                    "BillingClient",
                    "Time out while launching billing flow: ; for sku: " + skuIds + "; try to reconnect"
                )
                return@launch v2.p_2.n
            } catch (e: Exception) {
                q6.a_2.f(
                    "BillingClient",
                    "Exception while launching billing flow: ; for sku: " + skuIds + "; try to reconnect"
                )
                return@launch v2.p_2.m
            }
            return v2.p_2.l
        }

        billingClient.c(billingResult)
        return billingResult
    }

    /**
     * Writes 0 only when a non-zero expiry is stored, which avoids a redundant write, then turns
     * ads back on in both services.
     */
    private suspend fun degrantPremium(): Unit = withContext(ioDispatcher) {
        val existingTime = settingRepository.getLong(SettingKeys.PREMIUM_EXPIRES, 0).first()
        if (existingTime != 0L) settingRepository.set(SettingKeys.PREMIUM_EXPIRES, 0L)
        adsService.setAdsDisables(false)
        limitDialogService.updateAdsDisableState(false)
    }

    /**
     * The expiry is stored even if it is already past; ads are disabled only while it is in the
     * future. For example, now plus 1000 ms disables ads, and now minus 1000 ms stores the value
     * but keeps ads on.
     */
    private suspend fun grantPremium(time: Long): Unit = withContext(ioDispatcher) {
        val existingTime = settingRepository.getLong(SettingKeys.PREMIUM_EXPIRES, 0).first()
        if (existingTime != time) settingRepository.set(SettingKeys.PREMIUM_EXPIRES, time)
        adsService.setAdsDisables(time > System.currentTimeMillis())
        limitDialogService.updateAdsDisableState(time > System.currentTimeMillis())
    }

    /**
     * Builds a fresh client on each call, with this service among its arguments. The later
     * branches pick a setup result, and only a successful bind leaves the outcome to the
     * connection object.
     */
    suspend fun checkAvailable(isFirstLaunch: Boolean): Unit = withContext(ioDispatcher) {
        billingClient = com.android.billingclient.api.b_2(null, true, context, this@BillingService)
        val client = billingClient
        val setupListener = object : v2.b_2 {
            override fun onBillingSetupFinished(billingResult: v2.d_2) {
                if (billingResult.a == 0) {
                    isAvailable.value = true
                    // After a successful setup, premium is rechecked from the cache first; the
                    // purchase history is only the fallback.
                    coroutineScope.launchWhenCreated {
                        recheckPremiumBoughtFromCache()
                    }
                } else {
                    isAvailable.value = false
                    if (isFirstLaunch) {
                        // Failure on the first attempt schedules one more checkAvailable(false),
                        // which builds yet another client.
                        coroutineScope.launchWhenCreated {
                            checkAvailable(false)
                        }
                    }
                }
            }

            // Also marks billing unavailable, and on the first attempt retries in the same way as
            // a failed setup.
            override fun onBillingServiceDisconnected() {
                isAvailable.value = false
                if (isFirstLaunch) {
                    coroutineScope.launchWhenCreated {
                        checkAvailable(false)
                    }
                }
            }
        }
        val clientImpl = client as com.android.billingclient.api.b_2
        val setupResult: v2.d_2
        // a() returning true on the new client skips binding, and setup reports v2.p_2.l at once.
        if (clientImpl.a()) {
            q6.a_2.e("BillingClient", "Service connection is valid. No need to re-initialize.")
            setupResult = v2.p_2.l
        } else if (clientImpl.a == 1) {
            q6.a_2.f("BillingClient", "Client is already in the process of connecting to billing service.")
            setupResult = v2.p_2.d
        } else if (clientImpl.a == 3) {
            q6.a_2.f(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            setupResult = v2.p_2.m
        } else {
            clientImpl.a = 1
            val broadcastManager = clientImpl.d
            val purchasesReceiver = broadcastManager.b as v2.s_2
            val receiverContext = broadcastManager.a as Context
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            // Registers the purchase-update receiver only while its b flag is false, then sets the
            // flag so the same receiver is not registered twice.
            if (!purchasesReceiver.b) {
                receiverContext.registerReceiver(purchasesReceiver.c.b as v2.s_2, filter)
                purchasesReceiver.b = true
            }
            q6.a_2.e("BillingClient", "Starting in-app billing setup.")
            // The connection object carries setupListener and is handed to bindService, so after a
            // bind the setup result comes from it and not from the end of this method.
            clientImpl.g = v2.n_2(clientImpl, setupListener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first resolved service is considered, and it must belong to
            // com.android.vending and have a non-null class name.
            val services = clientImpl.e.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    val message: String
                    if ("com.android.vending" == packageName && name != null) {
                        val componentName = ComponentName(packageName, name)
                        val serviceIntent = Intent(intent)
                        serviceIntent.setComponent(componentName)
                        serviceIntent.putExtra("playBillingLibraryVersion", clientImpl.b)
                        // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind returns from
                        // withContext without calling setupListener here.
                        if (clientImpl.e.bindService(serviceIntent, clientImpl.g, 1)) {
                            q6.a_2.e("BillingClient", "Service was bonded successfully.")
                            return@withContext
                        }
                        message = "Connection to Billing service is blocked."
                    } else {
                        message = "The device doesn't have valid Play Store."
                    }
                    q6.a_2.f("BillingClient", message)
                }
            }
            // Every path without a successful bind ends here: a goes back to 0, and setup reports
            // v2.p_2.c.
            clientImpl.a = 0
            q6.a_2.e("BillingClient", "Billing service unavailable on device.")
            setupResult = v2.p_2.c
        }
        // For the paths that do not bind, the listener is called synchronously inside
        // checkAvailable on the I/O dispatcher.
        setupListener.onBillingSetupFinished(setupResult)
    }

    /**
     * Exposes the state read-only; it is updated from the setup and disconnect callbacks.
     */
    fun isAvailable(): StateFlow<Boolean> = isAvailable

    // PREMIUM ENABLES
    fun isPremiumEnabled(): Flow<Boolean> =
        settingRepository.getLong(SettingKeys.PREMIUM_EXPIRES, 0).map { it > System.currentTimeMillis() }

    /**
     * The comparison with the current time runs only when the stored setting emits, so the flow
     * and this LiveData do not turn false by themselves at the moment of expiry.
     */
    fun isPremiumEnabledLiveData(): LiveData<Boolean> = isPremiumEnabled().asLiveData(ioDispatcher)

    // PURCHASE
    override fun onPurchasesUpdated(
        billingResult: v2.d_2,
        list: List<com.android.billingclient.api.Purchase>?
    ) {
        // Work runs on networkDispatcher once the scope is created. A non-zero a or a null list is
        // ignored, and the purchases are handled one after another.
        coroutineScope.launchWhenCreated {
            launch(networkDispatcher) {
                if (billingResult.a == 0 && list != null) {
                    for (purchase in list) {
                        handlePurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Extends Throwable, not Exception, so only the explicit catch clauses for BillingException
     * handle it; getProductsInfo passes it to its caller.
     */
    class BillingException : Throwable()

    /**
     * Checks history records in order and stops at the first validated expiry in the future. With
     * expiries [past, future, future], it stops at the second and grants it; an empty history
     * clears premium.
     */
    suspend fun recheckPremiumBought(): Unit = withContext(networkDispatcher) {
        try {
            val purchases = getPurchases()
            var premiumExpires = 0L
            for (purchase in purchases) {
                // Lets cancellation stop the loop between two network checks.
                ensureActive()
                // Only the last checked expiry is kept, so when none is in the future, premium is
                // cleared. A record with an empty sku list throws here and lands in the generic
                // catch.
                premiumExpires = check(Purchase(purchase.skus[0], purchase.c.optLong("purchaseTime"), purchase.purchaseToken))
                if (premiumExpires > System.currentTimeMillis()) {
                    break
                }
            }
            if (purchases.size != 0) {
                if (premiumExpires > System.currentTimeMillis()) {
                    grantPremium(premiumExpires)
                } else {
                    degrantPremium()
                }
            } else {
                degrantPremium()
            }
        } catch (e: BillingException) {
            // BillingException and IOException are only logged, and the stored premium state stays
            // as it was.
            e.message?.let { Log.d("sfastvpn/billing", it) }
            e.printStackTrace()
        } catch (e: IOException) {
            e.message?.let { Log.d("sfastvpn/billing", it) }
            e.printStackTrace()
        } catch (e: Exception) {
            e.message?.let { Log.d("sfastvpn/billing", it) }
            // An exception with exactly this message is logged and returns without a stack trace
            // or a report through m9.f_2.
            if (e.message == "h2 was cancelled") return@withContext
            e.printStackTrace()
            m9.f_2.a().b("event_code_25027")
            m9.f_2.a().c(e)
        }
    }

    /**
     * Only cached purchases in state 1 are validated. The first with a future expiry is granted
     * and ends the method; if none has one, the purchase history decides.
     */
    suspend fun recheckPremiumBoughtFromCache(): Unit = withContext(networkDispatcher) {
        try {
            //recheck from local cache
            val purchases = getPurchasesFromCache()
            for (purchase in purchases) {
                if (purchase.a() == 1) {
                    ensureActive()
                    val premiumExpires = check(
                        Purchase(
                            purchase.skus[0],
                            purchase.c.optLong("purchaseTime"),
                            purchase.purchaseToken
                        )
                    )
                    if (premiumExpires > System.currentTimeMillis()) {
                        grantPremium(premiumExpires)
                        return@withContext
                    }
                }
            }
            // no valid cached purchase, ask the purchase history
            recheckPremiumBought()
        } catch (e: BillingException) {
            // Each failure, including one from the cache query or from the web service, still
            // falls back to the purchase history check.
            e.message?.let { Log.d("sfastvpn/billing", it) }
            e.printStackTrace()
            recheckPremiumBought()
        } catch (e: IOException) {
            e.message?.let { Log.d("sfastvpn/billing", it) }
            e.printStackTrace()
            recheckPremiumBought()
        } catch (e: Throwable) {
            e.message?.let { Log.d("sfastvpn/billing", it) }
            e.printStackTrace()
            // Errors other than billing and I/O errors are also reported with this event code
            // before the history fallback.
            m9.f_2.a().b("event_code_25026")
            m9.f_2.a().c(e)
            recheckPremiumBought()
        }
    }
}
