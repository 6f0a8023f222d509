/*
 * Shows the home screen for an active connection: live elapsed time, traffic rates, a native ad
 * and a connect button whose look follows the connection state. The shared HomeViewModel is
 * injected from MainActivity's component and handles all actions. MainActivity's connection-state
 * flow drives both the rendering and the click handling, and a pending connect-limit value stored
 * on MainActivity is consumed once when the view is created. Observers are bound to
 * viewLifecycleOwner, and onDestroyView resets the view model's ad state.
 */
package com.lanritor.vpnproxy.ui.homeconnected

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.NavHostFragment
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentHomeConnectedBinding
import com.lanritor.vpnproxy.services.ads.TemplateView
import com.lanritor.vpnproxy.ui.home.HomeFragment.ConnectionState
import com.lanritor.vpnproxy.ui.home.HomeViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

class HomeConnectedFragment : Fragment() {

    lateinit var viewModel: HomeViewModel
    private lateinit var binding: FragmentHomeConnectedBinding

    override fun onAttach(context: Context) {
        // Injection happens here so viewModel is set before onCreateView uses it; the host must be
        // MainActivity or the cast throws.
        super.onAttach(context)
        val act = this.activity
        (act as MainActivity).activityComponent.inject(this)
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {

        binding = FragmentHomeConnectedBinding.inflate(inflater, container, false)
        val view = binding.getRoot()

        requireActivity().getActionBar()

        viewModel.setNavController(NavHostFragment.findNavController(this))
        val templateView: TemplateView = view.findViewById(R.id.my_template)
        // The ad loads asynchronously, so the container is hidden until it can be shown.
        viewModel.initAd(requireActivity(), templateView)
        binding.adContainer.visibility = View.INVISIBLE // Hide container with native ads

        viewModel.connectDuration.observe(viewLifecycleOwner, Observer{
            it?.let {
                // The value is in milliseconds; for example, 3,723,000 gives 1 hour, leaves
                // 123,000, gives 2 minutes, leaves 3,000, and then 3 seconds, shown as "01:02:03".
                var seconds = it
                val hours = seconds / (1000 * 60 * 60)
                seconds -= hours * (1000 * 60 * 60)
                val minutes = seconds / (1000 * 60)
                seconds -= minutes * (1000 * 60)
                seconds /= 1000
                // seconds keep there

                binding.connectionDurationText.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            }
        })
        viewModel.connectBytes.observe(viewLifecycleOwner, Observer{
            it?.let {
                // inDiff and outDiff are shown as per-second rates, formatted by
                // Formatter.formatShortFileSize as short localized sizes such as "1.2 kB".
                binding.connectionInSpeed.text = "▼ " + formatBytes(it.inDiff) + "/s"
                binding.connectionOutSpeed.text = "▲ " + formatBytes(it.outDiff) + "/s"
            }
        })

        // "need_extend" is cleared and then triggers an extension; "exceded" is only cleared; any
        // other value is left untouched for a later pass.
        synchronized (viewModel.syncForConnectExtender) {
            val connectLimitState = (requireActivity() as MainActivity).connectLimitState
            if (connectLimitState == "need_extend") {
                (requireActivity() as MainActivity).connectLimitState = ""

                viewModel.extendVPNConnect(requireActivity())
            } else if (connectLimitState == "exceded") {
                (requireActivity() as MainActivity).connectLimitState = ""
            }
        }

        // Hidden until the state observer decides whether the animation should show.
        binding.connectionStateAnimImage.setVisibility(View.GONE)
        (requireActivity() as MainActivity).connectStateForViews.asLiveData().observe(viewLifecycleOwner, Observer{
                val state = it

                // These defaults cover disconnected and any unmatched state: the plain button, the
                // "disconnected" text and no animation.
                var connectBackgroundId = R.drawable.connect_button_selector
                var connectBackgroundState = View.GONE
                var stateTextId = R.string.disconnected
                var connectAnimImageId = R.drawable.animated_connecting
                if (state == ConnectionState.connected) {
                    connectBackgroundId = R.drawable.connect_button_connected_selector
                    stateTextId = R.string.connected
                    connectBackgroundState = View.GONE
                } else if (state == ConnectionState.connecting) {
                    connectBackgroundId = R.drawable.connect_button_selector
                    stateTextId = R.string.connecting
                    connectBackgroundState = View.VISIBLE
                } else if (state == ConnectionState.disconnecting) {
                    connectBackgroundId = R.drawable.connect_button_selector
                    stateTextId = R.string.disconnecting
                    connectBackgroundState = View.VISIBLE
                    connectAnimImageId = R.drawable.animated_disconnecting
                }


                //update connectBackground
                binding.connectButton.background = ContextCompat.getDrawable(requireContext(), connectBackgroundId)
                binding.connectionStateText.text = getString(stateTextId)
                binding.connectionStateAnimImage.visibility = connectBackgroundState

                // update AnimatedVectorDrawable for connection state
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.connectionStateAnimImage.setImageResource(connectAnimImageId)
                    if (binding.connectionStateAnimImage.getDrawable() is AnimatedVectorDrawable) {
                        val anim: AnimatedVectorDrawable = binding.connectionStateAnimImage.getDrawable() as AnimatedVectorDrawable
                        // The animation runs only while it is visible, during connecting or
                        // disconnecting, and is stopped otherwise.
                        if (connectBackgroundState == View.VISIBLE) anim.start()
                        else anim.stop()
                    }
                }

        })

        binding.connectButton.setOnClickListener {
            try {
                // The state is read at click time; any value other than disconnected, including
                // connecting or null, leads to a disconnect.
                val state = (requireActivity() as MainActivity).connectStateForViews.value
                if (state == ConnectionState.disconnected) {
                    viewModel.connectionClick(requireActivity() as MainActivity)
                } else {
                    viewModel.disconnectionClick(requireActivity() as MainActivity)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()

                FirebaseCrashlytics.getInstance().log("event_code_25049")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // The animated indicator works as a second connect/disconnect button, with the same logic
        // and error handling.
        binding.connectionStateAnimImage.setOnClickListener {
            try {
                val state = (requireActivity() as MainActivity).connectStateForViews.value
                if (state == ConnectionState.disconnected) {
                    viewModel.connectionClick(requireActivity() as MainActivity)
                } else {
                    viewModel.disconnectionClick(requireActivity() as MainActivity)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()

                FirebaseCrashlytics.getInstance().log("event_code_25049")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        binding.fixConnectionButton.setOnClickListener {
            // Runs fixConnection and then a regular connect through the view model.
            viewModel.fixConnectionClick(requireActivity() as MainActivity)
        }

        return view
    }

    private fun formatBytes(bytes: Long): String {
        // Uses the activity as the Context for the locale-aware size formatting.
        return Formatter.formatShortFileSize(requireActivity(), bytes)
    }

    override fun onDestroyView() {
        // The view model state is reset before super tears down the view.
        viewModel.destroyView()
        super.onDestroyView()
    }


}
