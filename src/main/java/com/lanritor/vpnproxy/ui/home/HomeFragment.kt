/*
 * Drives the VPN home screen, mapping the connection state published by MainActivity onto the
 * connect button, the status text and the progress animation. When the view is created it hands
 * the nav controller to HomeViewModel and consumes any pending connect-limit flag under the view
 * model's lock. It then observes connectStateForViews for the life of the view. Click handlers
 * live in the companion as static functions that take the fragment explicitly. They toggle connect
 * or disconnect, open the premium screen, or ask the view model to fix the connection. Drawables
 * are chosen per API level: compat resources below 21, AppCompatResources on 21–22, and a
 * background selector from 23 on.
 */
package com.lanritor.vpnproxy.ui.home

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentHomeBinding
import com.lanritor.vpnproxy.services.AdsService
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.services.VPNServiceInterface
import com.lanritor.vpnproxy.utils.DefaultDispatcher
import com.lanritor.vpnproxy.utils.IoDispatcher

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class HomeFragment : Fragment() {
    /**
     * updateConnectionState has no branch for error, so error is shown like disconnected, with the
     * disconnected text and a hidden animation.
     */
    enum class ConnectionState {
        connected,
        disconnected,
        disconnecting,
        connecting,
        error
    }

    private lateinit var binding: FragmentHomeBinding

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var vpnService: VPNServiceInterface

    @Inject
    lateinit var logService: LogService

    @Inject
    lateinit var adsService: AdsService

    @DefaultDispatcher
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    @IoDispatcher
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        requireActivity().actionBar

        // The nav controller is handed over on every view creation. onDestroyView calls
        // viewModel.destroyView.
        viewModel.setNavController(NavHostFragment.findNavController(this))
        binding.speedUpLayout.visibility = View.GONE

        // Holding syncForConnectExtender makes reading and clearing connectLimitState one step for
        // any code that locks the same object. "need_extend" clears the flag and extends the
        // connection. "exceded" only clears it. Any other value is left as is.
        synchronized(viewModel.syncForConnectExtender) {
            when ((requireActivity() as MainActivity).connectLimitState) {
                ("need_extend") -> {
                    (requireActivity() as MainActivity).connectLimitState = ""
                    viewModel.extendVPNConnect(requireActivity())
                }
                ("exceded") -> {
                    (requireActivity() as MainActivity).connectLimitState = ""
                }
            }
        }

        // The animation starts hidden until the first state arrives. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        binding.connectionStateAnimImage.visibility = View.GONE
        (requireActivity() as MainActivity).connectStateForViews.asLiveData().observe(viewLifecycleOwner) {
            updateConnectionState(this, it)
        }

        binding.connectButton.setOnClickListener { onConnectButtonClick(this, it) }
        binding.connectionStateAnimImage.setOnClickListener { onConnectButtonClick(this, it) }
        binding.speedUpButton.setOnClickListener { onGetPremiumClick(this, it) }
        binding.fixConnectionButton.setOnClickListener { onFixConnectionClick(this, it) }

        prepareWGSwitch()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.destroyView()
        super.onDestroyView()
    }

    /**
     * The switch layout is looked up but kept hidden, so no WG choice is offered on this screen.
     */
    private fun prepareWGSwitch() {
        val radioGroup = binding.wgSwicthLayout.findViewById<RadioGroup>(R.id.customSwitch)
        binding.wgSwicthLayout.visibility = View.GONE
    }

    companion object {
        /**
         * Example on API 23 with connecting: the text is R.string.connecting, the animation is
         * visible, and connect_button_selector becomes the button background. animated_connecting
         * is set on the animation view and then started.
         */
        @JvmStatic fun updateConnectionState(fragment: HomeFragment, connectState: ConnectionState) {
            val currentAPI = Build.VERSION.SDK_INT
            var buttonDrawableRes: Int
            var animationDrawableRes: Int
            // These defaults serve connecting and disconnected. Connected replaces the button and
            // disconnecting replaces the animation.
            if (currentAPI < Build.VERSION_CODES.LOLLIPOP) {
                buttonDrawableRes = R.drawable.connect_button_compat
                animationDrawableRes = R.drawable.connect_animation_compat
            } else {
                buttonDrawableRes = R.drawable.connect_button_selector
                animationDrawableRes = R.drawable.animated_connecting
            }
            val hideProgressAnimation: Int
            val connectStateTextRes: Int
            if (connectState == ConnectionState.connected) {
                connectStateTextRes = R.string.connected
                hideProgressAnimation = View.GONE
                if (currentAPI < Build.VERSION_CODES.LOLLIPOP) {
                    buttonDrawableRes = R.drawable.connected_button_compat
                } else {
                    buttonDrawableRes = R.drawable.connect_button_connected_selector
                }
            } else if (connectState == ConnectionState.connecting) {
                connectStateTextRes = R.string.connecting
                hideProgressAnimation = View.VISIBLE
            } else if (connectState == ConnectionState.disconnecting) {
                connectStateTextRes = R.string.disconnecting
                hideProgressAnimation = View.VISIBLE
                if (currentAPI < Build.VERSION_CODES.LOLLIPOP) {
                    animationDrawableRes = R.drawable.disconnect_animation_compat
                } else {
                    animationDrawableRes = R.drawable.animated_disconnecting
                }
            } else { // disconnected
                connectStateTextRes = R.string.disconnected
                hideProgressAnimation = View.GONE
            }

            fragment.binding.connectionStateText.setText(fragment.getString(connectStateTextRes))
            fragment.binding.connectionStateAnimImage.visibility = hideProgressAnimation

            // API 21-22 load the animation through AppCompatResources, newer APIs set the button as background
            when {
                // This range must be tested before the broader ">= LOLLIPOP" case, or API 21–22
                // would take the background path.
                currentAPI in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                    fragment.binding.connectButton.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), buttonDrawableRes))
                    fragment.binding.connectionStateAnimImage.setImageDrawable(
                        AppCompatResources.getDrawable(fragment.requireContext(), animationDrawableRes)
                    )
                    fragment.binding.connectionStateAnimImage.setImageDrawable(
                        AppCompatResources.getDrawable(fragment.requireContext(), animationDrawableRes)
                    )
                }
                currentAPI >= Build.VERSION_CODES.LOLLIPOP -> {
                    // The image is cleared so that the selector set as background is what shows.
                    fragment.binding.connectButton.setImageDrawable(null)
                    fragment.binding.connectButton.background = ContextCompat.getDrawable(fragment.requireContext(), buttonDrawableRes)
                    fragment.binding.connectionStateAnimImage.setImageResource(animationDrawableRes)
                }
                else -> {
                    fragment.binding.connectButton.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), buttonDrawableRes))
                    fragment.binding.connectionStateAnimImage.setImageDrawable(
                        ContextCompat.getDrawable(fragment.requireContext(), animationDrawableRes)
                    )
                }

            }
            // The drawable may be the compat or the platform animated vector, depending on API and
            // loader. Visible starts it and GONE stops it, so the animation only runs while
            // connecting or disconnecting.
            val animation = fragment.binding.connectionStateAnimImage.drawable

            if (animation is AnimatedVectorDrawableCompat) {
                if (hideProgressAnimation == View.VISIBLE) {
                    animation.start()
                } else {
                    animation.stop()
                }
            } else if (currentAPI >= Build.VERSION_CODES.LOLLIPOP && animation is AnimatedVectorDrawable) {
                if (hideProgressAnimation == View.VISIBLE) {
                    animation.start()
                } else {
                    animation.stop()
                }
            }
        }

        /**
         * An IllegalStateException, such as from requireActivity while detached, is only printed.
         */
        @JvmStatic fun onFixConnectionClick(fragment: HomeFragment, view: View) {
            try {
                fragment.viewModel.fixConnectionClick((fragment.requireActivity() as MainActivity))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }

        /**
         * Only disconnected triggers a connect. Connecting, connected, disconnecting and error all
         * go to disconnectionClick. The state is read from the flow's current value at click time,
         * not from what the views show.
         */
        @JvmStatic fun onConnectButtonClick(fragment: HomeFragment, v: View) {
            try {
                if ((fragment.requireActivity() as MainActivity).connectStateForViews.value == ConnectionState.disconnected) {
                    fragment.viewModel.connectionClick((fragment.requireActivity() as MainActivity))
                } else {
                    fragment.viewModel.disconnectionClick((fragment.requireActivity() as MainActivity))
                }
            } catch (e: IllegalStateException) {
                // Failures such as a detached fragment are logged to Crashlytics with an event
                // code before printing.
                FirebaseCrashlytics.getInstance().log("event_code_25047")
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }

        }

        /**
         * navigate throws IllegalArgumentException when the current destination cannot resolve the
         * action. The error is sent to Crashlytics and to logService as an analytics event that
         * carries the exception message.
         */
        @JvmStatic fun onGetPremiumClick(fragment: HomeFragment, view: View) {
            try {
                NavHostFragment.findNavController(fragment).navigate(R.id.action_nav_home_to_nav_get_premium, null, null, null)
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().log("event_code_25048")
                FirebaseCrashlytics.getInstance().recordException(e)
                val map = Bundle()
                map.putString("message", e.message)
                fragment.logService.analyticLog("navigate_to_get_premium_failed", map)
                e.printStackTrace()
            }
        }
    }
}
