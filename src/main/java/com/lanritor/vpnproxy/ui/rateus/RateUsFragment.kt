/*
 * Shows a rate-us screen that logs analytics events and offers two paths: a thumb-up that hands
 * off to the hosting activity's market-rating routine, and a thumb-down that opens a mail chooser
 * pre-filled with a support recipient and subject. Dependencies are injected in onAttach from the
 * host activity's component, so they are set before onCreateView reads them. While the view is
 * built, a coroutine tied to the fragment lifecycle collects a feature toggle on the IO dispatcher
 * and, on the main dispatcher, puts any non-empty toggle value into a text view.
 */
package com.lanritor.vpnproxy.ui.rateus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.databinding.FragmentRateUsBinding
import com.lanritor.vpnproxy.repositories.ConfigRepository
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.utils.IoDispatcher
import com.lanritor.vpnproxy.utils.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RateUsFragment : Fragment() {

    lateinit var configRepository: ConfigRepository

    private lateinit var binding: FragmentRateUsBinding

    lateinit var logService: LogService

    /**
     * Request the use of injected IoDispatcher.
     */
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * Request the use of injected MainDispatcher.
     */
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher


    /**
     * The analytic event is logged first; requireActivity throws IllegalStateException when the
     * fragment is not attached, and that case is only printed, so a tap during detachment logs the
     * event but opens nothing.
     */
    private fun onThumbUpClick(view: View) {
        try {
            logService.analyticLog("rate_us_thumb_up_clicked", Bundle())

            val activity = requireActivity() as MainActivity
            activity.openMarketForRate(requireActivity())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Injection here fills the lateinit fields, and the host must be MainActivity for the cast to
     * succeed; onCreateView relies on this having run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as MainActivity).activityComponent.inject(this)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {


        // Reading logService before onAttach has injected it would throw
        // UninitializedPropertyAccessException.
        logService.analyticLog("rate_us_shown", Bundle())

        binding = FragmentRateUsBinding.inflate(inflater, container, false)

        binding.thumbUpButton.setOnClickListener {
            onThumbUpClick(it)
        }

        binding.thumbDownButton.setOnClickListener {
            logService.analyticLog("rate_us_thumb_down_clicked", Bundle())

            val emailIntent = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type limits the chooser to apps that handle mail messages.
            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Problems with VPN App com.vpn.proxy.master.indian.vpn.app")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            try {
                // If starting the chooser throws ActivityNotFoundException, the user gets a short
                // toast instead of a crash.
                startActivity(Intent.createChooser(emailIntent, "Send mail"))
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show()
                ex.printStackTrace()
            }

        }

        // This scope follows the fragment's lifecycle, not the view's, so collection keeps running
        // across view recreation and each onCreateView call launches another collector writing to
        // the current binding.
        lifecycle.coroutineScope.launch {
            configRepository.getFeatureToggles(2)
                    .flowOn(ioDispatcher)
                    .collect { featureToggleResult ->
                        withContext(mainDispatcher) {
                            // A null result, a null value or an empty string all keep the layout's
                            // text; only a value such as "Rate us!" replaces it.
                            if (featureToggleResult != null && featureToggleResult.value != null && featureToggleResult.value != "") {
                                binding.textView15.setText(featureToggleResult.value)
                            }
                        }
                    }
        }

        return binding.root
    }
}
