/*
 * Shows the privacy policy as a fragment hosted by LoadingActivity and reached through navigation.
 * It injects itself through the host activity's component in onAttach, then renders the policy
 * text from an HTML string resource. Accepting calls the view model and navigates back up. The
 * link opens the policy URL externally; failures are sent to analytics or Crashlytics, and most of
 * them are also reported with a toast.
 */
package com.lanritor.vpnproxy.ui.privacy

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentPrivacyBinding
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.ui.loading.LoadingActivity
import com.lanritor.vpnproxy.utils.GlobalConst
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class PrivacyFragment : Fragment() {
    @Inject
    lateinit var viewModel: PrivacyViewModel
    private lateinit var binding: FragmentPrivacyBinding

    @Inject
    lateinit var logService: LogService

    /**
     * Injection runs here, before onCreateView registers the listeners that use viewModel and
     * logService. The host must be a LoadingActivity, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as LoadingActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        binding.policyAcceptButton.setOnClickListener {
            viewModel.acceptPolicy()
            returnToLoading()
        }
        // The flag-taking Html.fromHtml exists only from API 24 (N). Older devices fall back to
        // the one-argument form.
        val privacyText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(getString(R.string.privacy_text), Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(getString(R.string.privacy_text))
        }
        binding.policyText.text = privacyText
        binding.privacyLink.setOnClickListener {
            showPrivacy()
        }
        return binding.root
    }

    /**
     * Pops this destination off the back stack of the enclosing NavHostFragment's controller.
     */
    private fun returnToLoading() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun showPrivacy() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(GlobalConst.privacyLink))
        try {
            this.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            logService.analyticLog("privacy_activity_not_found", Bundle())
            Toast.makeText(
                requireContext(),
                R.string.m_error_privacy_activity_not_found,
                Toast.LENGTH_LONG
            ).show()
        } catch (e: SecurityException) {
            // Records the exception to Crashlytics together with an event marker, then tells the
            // user with a short toast.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("event_code_25053")
            FirebaseCrashlytics.getInstance().recordException(e)
            Toast.makeText(requireContext(), "Security problems", Toast.LENGTH_SHORT).show()
        } catch (e: IllegalStateException) {
            // startActivity on a fragment throws this when the fragment is not attached to a host.
            // No toast is shown here, since requireContext would throw in that state too.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("event_code_25054")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
