package zzbillingscratch

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchBillingCheck {
    @Test
    fun check() {
        val rc = Firebase.remoteConfig
        rc.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 10800L })
        rc.setDefaultsAsync(com.lanritor.vpnproxy.R.xml.remote_config_defaults)
        val latch = CountDownLatch(1)
        var ok = false; var res: Boolean? = null
        rc.fetchAndActivate().addOnCompleteListener(Executor { it.run() }) { t -> ok = t.isSuccessful; res = t.result; latch.countDown() }
        latch.await(2, TimeUnit.SECONDS)
        assertTrue(ok); assertEquals(false, res)
        println("ADS_CONFIG=" + rc.getString("ads_config"))
        assertTrue(rc.getString("subscriptions").contains("podpiska_year"))
        assertEquals("", rc.getString("nope"))

        val ctx = RuntimeEnvironment.getApplication()
        val client = com.android.billingclient.api.b_2(null, true, ctx, object : v2.g_2 {
            override fun onPurchasesUpdated(billingResult: v2.d_2, purchases: List<Purchase>?) { println("UPDATED " + billingResult.a) }
        })
        assertTrue(client.a())
        val l2 = CountDownLatch(1); var skus: List<SkuDetails>? = null
        val params = listOf("podpiska_week", "podpiska_year").map { v2.r_2(it) }
        client.e(v2.w_2(client, "subs", params, object : v2.i_2 {
            override fun onSkuDetailsResponse(billingResult: v2.d_2, skuDetailsList: List<SkuDetails>?) { skus = skuDetailsList; l2.countDown() }
        }), 30000L, null, client.b())
        l2.await(2, TimeUnit.SECONDS)
        assertEquals(listOf("podpiska_week", "podpiska_year"), skus!!.map { it.a() })
        val bundle = client.e(v2.c0(client, 9, skus!![0], "subs", v2.c_2(), android.os.Bundle()), 5000L, null, client.c).get(5000L, TimeUnit.MILLISECONDS) as android.os.Bundle
        assertEquals(1, q6.a_2.a(bundle, "t"))
        com.android.billingclient.api.PlayStoreStandIn.paidSkuForTests = "podpiska_year"
        val l3 = CountDownLatch(1); var ps: List<Purchase>? = null
        client.e(com.android.billingclient.api.c_2(client, "subs", object : v2.f_2 {
            override fun onQueryPurchasesResponse(billingResult: v2.d_2, purchases: List<Purchase>) { ps = purchases; l3.countDown() }
        }), 30000L, null, client.b())
        l3.await(2, TimeUnit.SECONDS)
        assertEquals("podpiska_year", ps!![0].skus[0]); assertEquals(1, ps!![0].a()); assertTrue(ps!![0].c.optBoolean("acknowledged", true))
        com.android.billingclient.api.PlayStoreStandIn.paidSkuForTests = null
        val r = v2.d_2(); r.a = 1; client.c(r); shadowOf(Looper.getMainLooper()).idle()
        val tok = bb.d_2.f(e9.c_2.b()).a(true)
        assertTrue(tok.p()); println("TOKEN " + tok.l().a())
    }
}
