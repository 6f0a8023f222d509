/*
 * Shows the live connection screen: a native ad, the current location, the elapsed connection time
 * and the bytes moved each way. The view model is injected from the hosting activity's component,
 * and onViewCreated subscribes to its LiveData streams for the life of the view. Each stream
 * writes straight into the bound views, and null values fall back to placeholder text.
 */
package com.lanritor.vpnproxy.ui.connectinfo

import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentConnectInfoBinding
import com.lanritor.vpnproxy.services.ads.TemplateView

class ConnectInfoFragment : Fragment() {
    private lateinit var binding: FragmentConnectInfoBinding
    private lateinit var requestBuilder: RequestManager
    lateinit var viewModel: ConnectInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View? {
        binding = FragmentConnectInfoBinding.inflate(inflater, parent, false)
        requestBuilder = Glide.with(this)
        return binding.root
    }

    /**
     * Injection runs here so the lateinit viewModel is set before onViewCreated reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).activityComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adView: TemplateView = view.findViewById(R.id.my_template)
        viewModel.initAd(requireActivity(), adView)
        // The ad container appears only once the view model reports true; until then, including on
        // null, the loader shows instead.
        viewModel.isAdsShow.observe(viewLifecycleOwner) {
            if (it != null && it) {
                binding.adContainer.visibility = View.VISIBLE
                binding.adLoader.visibility = View.GONE
            } else {
                binding.adContainer.visibility = View.GONE
                binding.adLoader.visibility = View.VISIBLE
            }
        }

        viewModel.curLocation.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.locationTitle.text = it.name
                // The icon is always the globe drawable, whatever the group; only the title comes
                // from the location.
                binding.locationIcon.setImageDrawable(AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.ic_globe
                ))
            }
        }

        viewModel.connectDuration.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.connectDurationText.text = formatTime(it)
            } else {
                binding.connectDurationText.text = getString(R.string.connect_duration_mask)
            }
        }

        viewModel.connectBytes.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.dataDownload.text = formatBytes(it.inBytes)
                binding.dataUpload.text = formatBytes(it.outBytes)
            } else {
                // With no byte counts yet, both fields show a fixed "0 B" rather than a formatted
                // value.
                binding.dataDownload.text = "0 B"
                binding.dataUpload.text = "0 B"
            }
        }
    }

    fun formatBytes(mBytes: Long): String {
        // Picks the unit and rounding from the platform formatter, so the output follows the
        // device locale.
        return Formatter.formatShortFileSize(requireActivity(), mBytes)
    }

    // Function to format duration in milliseconds to "1h 2m 30s"
    fun formatTime(milliseconds: Long): String {
        // Convert milliseconds to seconds
        var seconds = milliseconds / 1000

        // Calculate hours
        val hours = seconds / 3600
        seconds -= hours * 3600

        // Calculate minutes
        val minutes = seconds / 60
        // Example: 3750000 ms becomes 3750 s, then 1 h with 150 s left, then 2 m with 30 s left,
        // giving "1h 2m 30s".
        seconds -= minutes * 60

        // Prepare the formatted string
        var formattedTime = ""

        if (hours > 0) {
            formattedTime += "$hours" + "h" + " "
        }

        // Minutes show whenever hours do, so 3600000 ms gives "1h 0m 0s"; 45000 ms gives just
        // "45s".
        if (hours > 0 || minutes > 0) {
            formattedTime += "$minutes" + "m" + " "
        }

        // Always show seconds
        formattedTime += "$seconds" + "s"

        return formattedTime
    }
}
