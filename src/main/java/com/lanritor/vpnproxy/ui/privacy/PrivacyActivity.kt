/*
 * Shows the privacy policy as a standalone activity with its action bar hidden. In onCreate it
 * inflates the layout, builds a PrivacyComponent from the application's app component and injects
 * itself, then wires two clicks. Accepting calls the view model and finishes the activity. The
 * link opens the policy URL in an external viewer, and any failure is handled in place with a
 * toast.
 */
package com.lanritor.vpnproxy.ui.privacy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanritor.vpnproxy.MyApplication
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.ActivityPrivacyBinding
import com.lanritor.vpnproxy.di.PrivacyComponent
import com.lanritor.vpnproxy.services.LogService
import com.lanritor.vpnproxy.utils.GlobalConst
import javax.inject.Inject

class PrivacyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPrivacyBinding
    lateinit var privacyComponent: PrivacyComponent
    @Inject
    lateinit var logService: LogService
    @Inject
    lateinit var viewModel: PrivacyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Injection must finish before any click, because both listeners use the lateinit
        // viewModel and logService. The application object must be a MyApplication, or this cast
        // throws.
        this.privacyComponent =
            (application as MyApplication).appComponent
                .privacyComponent()
                .create()
        privacyComponent.inject(this)

        binding.policyAcceptButton.setOnClickListener {
            viewModel.acceptPolicy()
            gotoHomePage()
        }
        binding.privacyLink.setOnClickListener {
            showPrivacy()
        }
    }

    /**
     * Only closes this activity, which returns the user to whatever screen started it.
     */
    private fun gotoHomePage() {
        finish()
    }

    /**
     * With no app able to view the URL, the failure is logged to analytics and a long toast is
     * shown. A SecurityException only prints its trace and shows a short toast, with no analytics
     * event.
     */
    private fun showPrivacy() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(GlobalConst.privacyLink))
        try {
            this.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            logService.analyticLog("privacy_activity_not_found", Bundle())
            Toast.makeText(
                this,
                R.string.m_error_privacy_activity_not_found,
                Toast.LENGTH_LONG
            ).show()
        } catch (e: SecurityException) {
            e.printStackTrace()
            Toast.makeText(this, "Security problems", Toast.LENGTH_SHORT).show()
        }
    }
}
