/*
 * Shows the current location card on the home screen and opens the locations screen when it is
 * tapped. Fields are injected in onAttach, before the views exist. onCreateView inflates the
 * binding and sets a default globe icon and arrow. onViewCreated then observes the view model's
 * current location to fill in the title, and wires the card's click to onClick. onClick navigates
 * only while a home destination is showing, using a shared-element transition of the whole card.
 */
package com.lanritor.vpnproxy.ui.curlocation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentCurLocationBinding
import com.lanritor.vpnproxy.entities.ServerGroup
import com.lanritor.vpnproxy.repositories.SettingRepository

class CurLocationFragment : Fragment(), View.OnClickListener {
    lateinit var curLocationViewModel: CurLocationViewModel
    lateinit var settingRepository: SettingRepository
    private lateinit var binding: FragmentCurLocationBinding
    private lateinit var requestBuilder: RequestManager


    override fun onClick(v: View) {
        val navController = NavHostFragment.findNavController(this)
        // Navigation runs only from the two home destinations, so a second tap after the screen
        // has already left home is ignored rather than firing the action from a destination that
        // may not define it.
        if (navController.currentDestination?.id != R.id.nav_home
            && navController.currentDestination?.id != R.id.nav_home_connected) {
            return
        }
        val activity = requireActivity()
        // Shared-element transition of the whole card into the locations screen
        val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            Pair<View, String>(binding.root, "cur_location_fragment")
        )
        // These extras take effect only if the action leads to an activity destination; the flags
        // value 0 adds no intent flags.
        val navigatorExtras = ActivityNavigatorExtras(activityOptions, 0)
        navController.navigate(
            R.id.action_nav_home_to_nav_locations,
            null,
            null,
            navigatorExtras
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root view to the fragment manager.
        binding = FragmentCurLocationBinding.inflate(inflater, container, false)
        val root: View = binding.root
        requestBuilder = Glide.with(this)
        binding.locationIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_globe))
        binding.menuImage.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_arrow_right))

        return root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mainActivity = activity as MainActivity
        // Injection must finish here because onViewCreated reads curLocationViewModel, and the
        // cast fails if the host is not MainActivity.
        mainActivity.activityComponent.inject(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.curLocationLayout.setOnClickListener(this)
        // Scoping the observer to viewLifecycleOwner removes it when the view is destroyed, so it
        // never writes to a stale binding. A null group leaves the previous title in place.
        curLocationViewModel.curLocation.observe(viewLifecycleOwner, Observer { serverGroup: ServerGroup? ->
            serverGroup?.apply {
                binding.locationTitle.text = serverGroup.name
                binding.locationIcon.setImageDrawable(AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_globe))
            }
        })
    }
}
