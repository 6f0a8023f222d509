/*
 * Shows a premium-purchase screen with a three-page swipeable pager, tab indicators,
 * subscription-terms text and a buy button. After the view is created, a progress bar hides the
 * buttons until the view model's isAvailable reports true. isInProccess switches that loading
 * state on and off during a purchase, and isPremiumEnable true opens a congratulation dialog that
 * leaves the screen. onAttach injects the dependencies, so the view model exists before
 * onViewCreated observes it.
 */
package com.lanritor.vpnproxy.ui.getpremium

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentGetPremiumBinding
import com.lanritor.vpnproxy.databinding.SubscriptionButtonBinding
import com.lanritor.vpnproxy.entities.Subscription
import com.lanritor.vpnproxy.services.LogService
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

class GetPremiumFragment : Fragment() {
    /**
     * Assigned in onCreateView; every helper that touches views reads it, so they must only run
     * after that point.
     */
    private lateinit var binding: FragmentGetPremiumBinding

    @Inject
    lateinit var getPremiumViewModel: GetPremiumViewModel

    @Inject
    lateinit var logService: LogService
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGetPremiumBinding.inflate(inflater, container, false)
        val rootView: View = binding.getRoot()
        val pager = binding.viewPager
        // Built on the activity rather than this fragment, so the page fragments belong to the
        // activity's fragment manager and lifecycle.
        val pagerAdapter = ScreenSlidePagerAdapter(requireActivity())
        pager.setAdapter(pagerAdapter)
        val tabLayout = binding.pagerTabLayout
        // Tabs only mark the current page; no text is set on them.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout, pager
        ) { _, _ -> }
        // attach() creates one tab per adapter page (three) and keeps tab selection in step with
        // pager swipes.
        tabLayoutMediator.attach()
        // On API 24 and up the flag-taking fromHtml overload is used; older versions fall back to
        // the single-argument form.
        binding.supscriptionTerm.setText(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(
                    getString(R.string.m_premium_subscription_desc),
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml(getString(R.string.m_premium_subscription_desc))
        )
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).activityComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the loading state; the observers below decide when the buttons return.
        showPreloader()
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // callbacks never reach a stale binding.
        getPremiumViewModel.isAvailable.observe(
            getViewLifecycleOwner()
        ) { hidePreloaderIfDone(it) }
        getPremiumViewModel.isInProccess.observe(
            getViewLifecycleOwner()
        ) { updatePreloader(it) }
        getPremiumViewModel.isPremiumEnable.observe(
            getViewLifecycleOwner()
        ) { showPremiumDialog(it) }
        binding.getPremiumButton.setOnClickListener { buySelectedPlan(it) }
    }

    private fun updatePreloader(on: Boolean) {
        if (on) showPreloader() else hidePreloader()
    }

    private fun hidePreloaderIfDone(done: Boolean) {
        if (done) hidePreloader()
    }

    /**
     * Example: checkedId equal to R.id.year yields plan "podpiska_year"; an id matching none of
     * the three returns without buying.
     */
    fun buySelectedPlan(v: View) {
        val plan: String
        if (getPremiumViewModel.checkedId == R.id.week) {
            plan = "podpiska_week"
        } else if (getPremiumViewModel.checkedId == R.id.mounth) {
            plan = "podpiska_mounth"
        } else if (getPremiumViewModel.checkedId == R.id.year) {
            plan = "podpiska_year"
        } else {
            return
        }
        buy(plan)
    }

    private fun buy(skuId: String) {
        val activity = requireActivity()
        getPremiumViewModel.buy(skuId, activity)
    }

    private fun hidePreloader() {
        binding.progressBar.visibility = View.GONE
        binding.buttonsContainer.visibility = View.VISIBLE
        binding.getPremiumButton.visibility = View.VISIBLE
    }

    /**
     * Each subscription gets its own inflated button; tapping it buys by the subscription's name
     * instead of going through checkedId.
     */
    private fun showButtons(inflater: LayoutInflater, subscriptions: List<Subscription>) {
        val container = binding.buttonsContainer
        for (p in subscriptions) {
            val buttonBinding = SubscriptionButtonBinding.inflate(inflater, container, false)
            val root = buttonBinding.getRoot()
            val titleView = buttonBinding.buyTitleText
            val priceView = buttonBinding.buyPriceText
            val saveFrameView = buttonBinding.buySaveFrameLayout
            val saveView = buttonBinding.buySaveText
            val buyButtonLayout = buttonBinding.buyButtonLinearLayout
            titleView.setText(p.title)
            priceView.setText(p.price)
            saveView.setText(p.save)
            if (subscriptions.size == 1) {
            }
            // An empty save string hides the savings frame so no blank badge shows.
            if (p.save.equals("")) saveFrameView.visibility = View.GONE
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    buy(p.name)
                }
            })
            container.addView(root)
        }
    }

    private fun showPremiumDialog(premiumEnable: Boolean) {
        // False emissions are ignored, so the dialog appears only when premium is reported
        // enabled.
        if (!premiumEnable) {
            return
        }
        try {
            val context: Context = requireContext()
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                .setTitle(R.string.congratulation)
                .setMessage(R.string.you_have_premium)
                .setPositiveButton(
                    R.string.ok,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // Pressing OK both closes the dialog and pops this screen off the
                        // navigation back stack.
                        NavHostFragment.findNavController(this).popBackStack()
                    })
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log("event_code_25045")
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun showPreloader() {
        binding.progressBar.visibility = View.VISIBLE
        binding.buttonsContainer.visibility = View.GONE
        binding.getPremiumButton.visibility = View.GONE
    }

    inner class ScreenSlidePagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment {
            // Position 1 maps to Page2Fragment, 2 to Page3Fragment, and 0 or any other value to
            // Page1Fragment.
            if (position == 1) return Page2Fragment() else if (position == 2) return Page3Fragment()
            return Page1Fragment()
        }

        override fun getItemCount(): Int {
            // Fixed at three pages, matching the three cases createFragment handles.
            return 3
        }
    }
}
