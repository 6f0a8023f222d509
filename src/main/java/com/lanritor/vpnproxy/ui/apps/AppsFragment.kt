/*
 * Shows installed launchable apps as a searchable list of per-app switches, led by a "Switch All"
 * row, and stores each choice in private SharedPreferences named after the app's package. onAttach
 * injects dependencies from MainActivity's component. onCreateView builds the adapter and, 300 ms
 * later on the main looper, fills it through loadAppsSafely, which logs rather than crashes if the
 * fragment has detached. Rows reach the adapter through the companion helpers, and onChange writes
 * each toggle under "app_available_" plus the package name, where a missing key means enabled.
 */
package com.lanritor.vpnproxy.ui.apps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.databinding.FragmentAppsListBinding
import com.lanritor.vpnproxy.services.LogService

class AppsFragment : Fragment(),MyAppsRecyclerViewAdapter.AppAvailableChanged {

    lateinit var appExecutors: AppExecutors

    lateinit var logService: LogService
    var viewAdapter: MyAppsRecyclerViewAdapter? = null

    var binding: FragmentAppsListBinding? = null

    /**
     * Runs on the main thread, so runOnUiThread executes each add immediately; requireActivity
     * throws IllegalStateException once detached.
     */
    private fun initAppsList() {
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.list.visibility = View.GONE
        val preferences = requireActivity()
            .getSharedPreferences(requireActivity().applicationContext.packageName, Context.MODE_PRIVATE)
        val packageManager = requireActivity().packageManager
        val packages =
            packageManager.getInstalledApplications(0)
        // Synthetic row whose package name "apply_to_all" is the key for the global switch.
        val app = App()
        app.packageName = "apply_to_all"
        app.checked = preferences.getBoolean("app_available_" + app.packageName, true)
        app.image = null
        app.name = "Switch All"
        requireActivity().runOnUiThread {
            addSwitchAllToAdapter(this,app)
        }
        for (packageInfo in packages) {
            // Packages with no launch intent are skipped.
            if (packageManager.getLaunchIntentForPackage(packageInfo.packageName) == null) continue
            val application = App()
            application.packageName = packageInfo.packageName
            // Defaults to true, matching onChange, which removes the key when enabled.
            application.checked = preferences.getBoolean("app_available_" + application.packageName, true)

            application.image = packageInfo.loadIcon(packageManager)
            application.name = packageInfo.loadLabel(packageManager).toString()

            requireActivity().runOnUiThread {
                addAppToAdapter(this,application)
            }
        }
        // Reached only after every row is added, since the loop runs on this thread.
        binding!!.progressBar.visibility = View.GONE
        binding!!.list.visibility = View.VISIBLE
    }



    /**
     * Requires the host Activity to be MainActivity; any other host makes the cast throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).activityComponent.inject(this)
    }

    override fun onChange(packageName: String, checked: Boolean) {
        val editor = requireActivity().getSharedPreferences(requireActivity().applicationContext.packageName, Context.MODE_PRIVATE).edit()
        // Example: switching "com.example" off stores app_available_com.example=false; switching
        // it on removes the key.
        if (checked) editor.remove("app_available_" + packageName) else editor.putBoolean("app_available_" + packageName, checked)
        editor.apply()
        // Only the global row also updates the adapter's switchAll flag.
        if (packageName == "apply_to_all"){
            requireActivity().runOnUiThread {
                viewAdapter?.switchAll = checked
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppsListBinding.inflate(inflater, container, false)

        viewAdapter = MyAppsRecyclerViewAdapter(this)
        with(binding!!.list){
            layoutManager = LinearLayoutManager(context)
            adapter = viewAdapter
        }

        // The delay lets the view finish setting up; loadAppsSafely catches the case where the
        // fragment detached meanwhile.
        Handler(Looper.getMainLooper()).postDelayed({
            loadAppsSafely(this)
        },300)


        binding!!.searchInput.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                // Both typing and submitting filter the list; returning false leaves SearchView's
                // default handling in place.
                viewAdapter!!.filter.filter(query)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                viewAdapter!!.filter.filter(query)
                return false
            }
        })
        return binding!!.root
    }


    companion object {
        @JvmStatic
        fun addAppToAdapter(fragment: AppsFragment,application: App) {
            fragment.viewAdapter?.addApp(application)
        }

        @JvmStatic
        fun addSwitchAllToAdapter(fragment: AppsFragment,application: App) {
            // switchAll is set before the row is added.
            fragment.viewAdapter?.switchAll = application.checked
            fragment.viewAdapter?.addApp(application)
        }

        @JvmStatic
        fun loadAppsSafely(fragment: AppsFragment) {
            try {
                //is called when fragment is not attached anymore.
                fragment.initAppsList()
            } catch (e:IllegalStateException) {
                // The exception message is sent as the "message" field of a
                // "fragment_not_attached_error" analytics event.
                val bundle = Bundle()
                bundle.putString("message",e.message)
                fragment.logService.analyticLog("fragment_not_attached_error",bundle)
                e.printStackTrace()
            }
        }
    }


}
