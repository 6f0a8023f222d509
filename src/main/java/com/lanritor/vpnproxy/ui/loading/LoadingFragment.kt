/*
 * Shows the loading screen and reacts to the view model's internet flag. When the flag is true,
 * the no-internet text is hidden. In any other case a LoadingAnimationFragment is placed in the
 * child container and the text is shown. Dependencies are injected in onAttach, before
 * onCreateView reads the view model, and each flag change goes through the companion helper.
 */
package com.lanritor.vpnproxy.ui.loading

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentLoadingBinding
import com.lanritor.vpnproxy.services.LogService

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

class LoadingFragment : Fragment() {

    companion object {
       /**
        * A null flag is treated like false, because only an exact true takes the first branch.
        */
       private fun handleInternetState(loadingFragment: LoadingFragment, hasInternet: Boolean?){
           if ((hasInternet == true)) {
               loadingFragment.binding.noInterntetText.visibility = View.GONE
           }else{
               try {
                   // commit can throw IllegalStateException once the fragment's state is saved. It
                   // is caught and reported to Crashlytics, and the text is still made visible
                   // afterwards.
                   loadingFragment.childFragmentManager
                           .beginTransaction()
                           .replace(R.id.fragmentContainerView, LoadingAnimationFragment())
                           .commit()
               } catch (e: IllegalStateException) {
                   e.printStackTrace()
                   FirebaseCrashlytics.getInstance().log("event_code_25051")
                   FirebaseCrashlytics.getInstance().recordException(e)
               }
               loadingFragment.binding.noInterntetText.visibility = View.VISIBLE
           }
       }
    }

    @Inject lateinit var viewModel: LoadingViewModel
    @Inject lateinit var logService: LogService

    private lateinit var binding: FragmentLoadingBinding

    private var rotateAnimation: AnimatedVectorDrawable? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoadingBinding.inflate(inflater, container, false)

        // The container and the text start cleared and hidden until the first flag arrives.
        binding.fragmentContainerView.removeAllViews()
        binding.noInterntetText.visibility = View.GONE

        viewModel.isHaveInternet.observe(this) { hasInternet ->
           handleInternetState(this, hasInternet)
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as LoadingActivity).activityComponent.inject(this)
    }
}
