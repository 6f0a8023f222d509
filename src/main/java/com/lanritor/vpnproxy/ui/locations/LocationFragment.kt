/*
 * Lists VPN server locations and lets the user pick one. The fragment is injected in onAttach from
 * MainActivity's component and builds the list adapter in onCreateView. In onViewCreated it
 * observes the view model's location list and current id, and companion helpers pass both to the
 * adapter. Tapping a row stores the new id, asks the VPN service to connect and returns to the
 * previous screen.
 */
package com.lanritor.vpnproxy.ui.locations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentLocationListBinding
import com.lanritor.vpnproxy.entities.ServerGroup
import com.lanritor.vpnproxy.repositories.Resource
import com.lanritor.vpnproxy.repositories.Status
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.services.VPNServiceInterface
import com.google.android.material.snackbar.Snackbar

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationFragment : Fragment(), LocationRecyclerViewAdapter.OnItemClickListener {

    companion object {
        /**
         * Marks the row for the given id in the adapter. listAdapter is assigned in onCreateView,
         * so this depends on the observers being registered after that, as onViewCreated does.
         */
        private fun onCurrentLocationChanged(
            locationFragment: LocationFragment,
            locationId: String
        ) {
            locationFragment.requireActivity().runOnUiThread {
                locationFragment.listAdapter.setSelectedId(locationId)
            }
        }

        private fun navigateToGetPremium(fragment: LocationFragment, view: View) {
            // Navigation throws IllegalArgumentException when the action cannot be resolved from
            // the current destination. The failure is then logged to analytics with its message
            // and to Crashlytics instead of crashing.
            try {
                fragment.findNavController().navigate(R.id.action_nav_locations_to_nav_get_premium)
            } catch (e: IllegalArgumentException) {
                val params = Bundle()
                params.putString("message", e.message)
                fragment.logService.analyticLog("navigate_to_get_premium_failed", params)
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().log("event_code_25052")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * An error status only shows a snackbar. The list is replaced whenever data is non-null,
         * whatever the status, so a resource that carries data along with an error still updates
         * the rows.
         */
        private fun onLocationsUpdated(view: View, locationFragment: LocationFragment, resource: Resource<*>) {
            if (resource.status == Status.ERROR) {
                Snackbar.make(view, "Error loading locations", Snackbar.LENGTH_SHORT)
                    .show()
            } else if ((resource.status == Status.SUCCESS)) {
            }

            if (resource.data != null) {
                locationFragment.requireActivity().runOnUiThread {
                    locationFragment.listAdapter.setValues(resource.data as List<ServerGroup>)
                }
            }
        }
    }

    @Inject
    lateinit var viewModel: LocationsViewModel

    @Inject
    lateinit var vpnService: VPNServiceInterface

    @Inject
    lateinit var logService: LogService

    private lateinit var listAdapter: LocationRecyclerViewAdapter
    private lateinit var binding: FragmentLocationListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLocationListBinding.inflate(inflater, container, false)
        val view: View = binding.root

        // Set the adapter
        val list = binding.locationsList
        list.layoutManager = LinearLayoutManager(list.context)
        listAdapter =
            LocationRecyclerViewAdapter(this, Glide.with(list))
        list.adapter = listAdapter

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).activityComponent.inject(this)
    }

    override fun onItemClick(id: String) {
        // Runs in the view lifecycle scope. If the view is destroyed during the 150 ms pause, the
        // coroutine is cancelled and neither connect nor popBackStack runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.setCurrentLocationId(id)

            delay(150)

            (requireActivity() as MainActivity?)?.let { vpnService.connect(it) }

            // Returns to the screen that opened the list once the connect call has returned.
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.goPremiumButton.setOnClickListener { view ->
            navigateToGetPremium(this, view)
        }
        // Both observers use the view lifecycle, so they stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        viewModel.currentLocationId.observe(viewLifecycleOwner) { locationId ->
            onCurrentLocationChanged(this, locationId)
        }

        viewModel.locations.observe(viewLifecycleOwner) { resource ->
            onLocationsUpdated(view, this, resource)
        }

        // The premium button keeps the click listener set above but is hidden at the end of setup.
        binding.goPremiumButton.visibility = View.GONE
    }


}
