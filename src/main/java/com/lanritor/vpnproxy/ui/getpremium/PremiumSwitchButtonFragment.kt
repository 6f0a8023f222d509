/*
 * Shows three subscription plans (week, "mounth", year) as a custom radio switch and keeps the
 * text highlighting and the view model's selection in step with it. onAttach injects the
 * GetPremiumViewModel from the hosting MainActivity's activity component. That must happen before
 * onCreateView, because the check listener writes to viewModel. Tapping a plan's description
 * checks the matching radio button. That fires the check listener, which recolours the texts and
 * stores the checked id.
 */
package com.lanritor.vpnproxy.ui.getpremium

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentPremiumSwitchButtonBinding

import javax.inject.Inject

class PremiumSwitchButtonFragment : Fragment() {

    private lateinit var binding: FragmentPremiumSwitchButtonBinding
    private lateinit var radioGroup: RadioGroup

    @Inject
    lateinit var viewModel: GetPremiumViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPremiumSwitchButtonBinding.inflate(inflater, container, false)

        // The `!!` throws if the included switch layout has no view with id customSwitch.
        radioGroup = binding.premiumSwicthLayout.findViewById<RadioGroup>(R.id.customSwitch)!!

        binding.subscriptionDesc1.setOnClickListener { radioGroup.check(R.id.week) }
        binding.subscriptionDesc2.setOnClickListener { radioGroup.check(R.id.mounth) }
        binding.subscriptionDesc3.setOnClickListener { radioGroup.check(R.id.year) }

        // Both colours are resolved once per view creation and captured by the listener below.
        val colorWhiteTransparent = ContextCompat.getColor(requireContext(), R.color.colorWhiteTransporent)
        val colorOnMain = ContextCompat.getColor(requireContext(), R.color.colorMainText)
        // Dim all plan texts, then highlight the texts of the checked plan
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.header1.setTextColor(colorWhiteTransparent)
            binding.header2.setTextColor(colorWhiteTransparent)
            binding.header3.setTextColor(colorWhiteTransparent)
            binding.description1.setTextColor(colorWhiteTransparent)
            binding.description2.setTextColor(colorWhiteTransparent)
            binding.description3.setTextColor(colorWhiteTransparent)
            binding.price1.setTextColor(colorWhiteTransparent)
            binding.price2.setTextColor(colorWhiteTransparent)
            binding.price3.setTextColor(colorWhiteTransparent)
            // Any id other than week or mounth falls to else and highlights the year plan. That
            // includes -1, which RadioGroup reports when the check is cleared.
            val activeText: TextView = when (checkedId) {
                R.id.mounth -> {
                    binding.header2.setTextColor(colorOnMain)
                    binding.description2.setTextColor(colorOnMain)
                    binding.price2
                }
                R.id.week -> {
                    binding.header1.setTextColor(colorOnMain)
                    binding.description1.setTextColor(colorOnMain)
                    binding.price1
                }
                else -> {
                    binding.header3.setTextColor(colorOnMain)
                    binding.description3.setTextColor(colorOnMain)
                    binding.price3
                }
            }
            activeText.setTextColor(colorOnMain)
            // The raw view id is stored, so readers must compare it with R.id.week, R.id.mounth or
            // R.id.year.
            viewModel.checkedId = checkedId
        }

        return binding.root
    }
}
