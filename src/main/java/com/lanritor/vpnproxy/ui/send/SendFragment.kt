/*
 * Collects a support message and a contact email, hands them to a view model to send, and reacts
 * to the result string it publishes. The view model is injected in onAttach; onCreateView only
 * inflates the binding, and onViewCreated wires the send button and observes the result with the
 * view lifecycle. A result equal to "Sended" clears both inputs and shows a success dialog; any
 * other string is shown as is in a short snackbar.
 */
package com.lanritor.vpnproxy.ui.send

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentSendBinding
import com.google.android.material.snackbar.Snackbar

class SendFragment : Fragment() {

    lateinit var sendViewModel: SendViewModel
    private lateinit var binding: FragmentSendBinding

    private fun showSuccessDialog() {
        // requireContext throws IllegalStateException when the fragment is detached; catching it
        // lets a late result pass without a crash or dialog.
        try {
            val builder = AlertDialog.Builder(requireContext())

            builder.setTitle(getString(R.string.m_support_success_dialog_title))
            builder.setMessage(getString(R.string.m_support_success_dialog_body))
                    .setPositiveButton(
                            getString(R.string.m_support_success_dialog_positive)
                    ) { dialog, _ -> dialog.dismiss() }
                    .setIcon(R.mipmap.ic_launcher)

            builder.create()
                    .show()

        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Обработчик при отправки письма в службу поддержки.
     *
     * @param result результат отправки (Sended или сообщение об ошибке)
     */
    private fun onSendResult(result: String) {
        // The match is exact, so any other text, even "sended", is treated as an error message and
        // shown in the snackbar.
        if (result == "Sended") {
            binding.editTextTextEmailAddress.text.clear()
            binding.editTextTextMultiLine2.text.clear()

            showSuccessDialog()
        } else {
            val mSnackBar = Snackbar.make(
                    binding.root,
                    result,
                    Snackbar.LENGTH_SHORT
            )
            mSnackBar.show()
        }
    }

    /**
     * Обработчик нажатия кнопки отправке тикета.
     */
    fun onSendClick(view: View) {
        // Both fields are read at tap time, message body first and email second, so empty fields
        // are passed as empty strings.
        sendViewModel.send(
                viewLifecycleOwner,
                binding.editTextTextMultiLine2.text.toString(),
                binding.editTextTextEmailAddress.text.toString()
        )
    }

    override fun onAttach(context: Context) {
        // Uses the activity property, not the context argument; sendViewModel must be injected
        // here before onViewCreated reads it.
        super.onAttach(context)

        (activity as MainActivity).activityComponent.inject(this)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A new binding is made for each view, and later result handling always uses the latest
        // one.
        binding = FragmentSendBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get duplicate callbacks. The view model outlives the view, so a
        // result it still holds from an earlier view is skipped.
        var skipHeldResult = sendViewModel.text.value != null
        // Example: after a successful send the view model still holds "Sended"; on rotation the
        // new observer gets it first with the flag true, so no second dialog appears and the
        // fields are not cleared, while the next result is handled normally.
        sendViewModel.text.observe(viewLifecycleOwner, Observer { result -> if (skipHeldResult) skipHeldResult = false else onSendResult(result) })

        // The listener is set on each new view, since the earlier button went away with the old
        // view.
        binding.button2.setOnClickListener {
            onSendClick(it)
        }
    }
}
