/*
 * Backs the premium purchase screen by exposing billing availability, premium status,
 * subscriptions and a busy flag as LiveData for the UI to observe. buy() logs the click and raises
 * the busy flag. It then fetches product details from BillingService on the IO dispatcher and
 * opens the billing dialog on the main thread for the product whose a() matches the requested
 * name. Every outcome, including failures, clears the flag, and LiveData values are only written
 * on the main dispatcher.
 */
package com.lanritor.vpnproxy.ui.getpremium

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.di.ActivityScope
import com.lanritor.vpnproxy.entities.Subscription
import com.lanritor.vpnproxy.repositories.ConfigRepository
import com.lanritor.vpnproxy.services.BillingService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.MainDispatcher
import com.lanritor.vpnproxy.utils.NetworkDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m9.f_2

@ActivityScope
class GetPremiumViewModel(
    private val configRepository: ConfigRepository,
    val billingService: BillingService,
    val context: Context,
    val logService: LogService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @NetworkDispatcher private val networkDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Written with .value, which is only legal on the main thread, so background code switches to
     * mainDispatcher first.
     */
    val _isInProccess = MutableLiveData<Boolean>(false)
    val isInProccess: LiveData<Boolean> = _isInProccess
    /**
     * The billing availability flow is collected on networkDispatcher only while this LiveData has
     * active observers.
     */
    val isAvailable: LiveData<Boolean> = billingService.isAvailable.asLiveData(networkDispatcher)
    val isPremiumEnable: LiveData<Boolean> = billingService.isPremiumEnabledLiveData()
    val subscriptions: LiveData<List<Subscription>> = configRepository.getSubscriptions()

    var checkedId: Int = R.id.year

    /**
     * Must be called on the main thread because it sets _isInProccess.value directly. If no
     * product's a() equals name, no dialog opens and only the flag is cleared.
     */
    fun buy(name: String, activity: Activity) {
        val logParams = Bundle()
        logParams.putString("name", name)

        logService.analyticLog("no_ads_screen_buy_clicked", logParams)

        // Set synchronously so the UI shows the busy state before the coroutine starts.
        _isInProccess.value = true

        viewModelScope.launch(ioDispatcher) {
            try {
                val details = billingService.getProductsInfo()

                // The flag is cleared as soon as details arrive, before any dialog is shown.
                withContext(mainDispatcher) {
                    _isInProccess.value = false
                }

                // A null or empty list ends the purchase silently, and the flag is already false.
                if (details.isNullOrEmpty()) return@launch

                details.forEach {
                    // return@forEach skips only this product, acting like continue.
                    if (it.a() != name) return@forEach

                    withContext(mainDispatcher) {
                        // Runs inside the main context because it is given the Activity to show
                        // the dialog.
                        val first = billingService.showBillingDialog(activity, it)

                        // 0 is the billing library's OK response code
                        if (first.a == 0) {
                            Toast.makeText(
                                context,
                                R.string.m_wait_purshase_result,
                                Toast.LENGTH_SHORT
                            ).show()

                            // Reuses the click bundle, so this put just rewrites the same name.
                            logParams.putString("name", name)
                            logService.analyticLog("no_ads_screen_buy_ok", logParams)
                        } else {
                            logParams.putString("name", name)
                            logService.analyticLog("no_ads_screen_buy_not_ok", logParams)
                        }
                    }
                }

                withContext(mainDispatcher) {
                    _isInProccess.value = false
                }
            } catch (e: BillingService.BillingException) {
                // BillingException must be caught before the Throwable clause, or it would fall
                // into the generic path.
                e.printStackTrace()

                withContext(mainDispatcher) {
                    _isInProccess.value = false

                    Toast.makeText(
                        activity,
                        R.string.m_error_fetch_data,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // Non-billing errors are also passed to f_2 with an event code and the throwable
                // itself.
                f_2.a().b("event_code_25046")
                f_2.a().c(e)

                withContext(mainDispatcher) {
                    _isInProccess.value = false

                    Toast.makeText(
                        activity,
                        R.string.m_error_fetch_data,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
