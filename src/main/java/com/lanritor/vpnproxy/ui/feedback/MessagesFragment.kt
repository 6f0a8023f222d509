/*
 * Drives the support chat screen. The view model, injected in onAttach, supplies the chat id and
 * the message list as LiveData; onViewCreated observes both, persisting the id and refilling the
 * list. The send button passes the typed text to viewModel.sendMessage. Injection has to come
 * before onViewCreated, since that method reads viewModel.
 */
package com.lanritor.vpnproxy.ui.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanritor.vpnproxy.AppExecutors
import com.lanritor.vpnproxy.MainActivity
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentMessageListBinding
import com.lanritor.vpnproxy.repositories.MessageRepository

import io.reactivex.disposables.Disposable

/**
 * Support chat: shows the messages of the chat and sends the typed text. The chat id is kept in
 * the preferences, so reopening the screen goes on with the same chat.
 */
class MessagesFragment : Fragment() {

    /**
     * Both lateinit fields are set by the inject call in onAttach; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appExecutors: AppExecutors

    lateinit var viewModel: MessagesViewModel

    private lateinit var binding: FragmentMessageListBinding
    private lateinit var listAdapter: MessageRecyclerViewAdapter
    /**
     * Holds the subscription of the latest send; each accepted tap replaces it, and onDestroyView
     * disposes it.
     */
    private var sending: Disposable? = null

    override fun onAttach(context: Context) {
        // The cast on the next line assumes the host is MainActivity; any other host throws
        // ClassCastException.
        super.onAttach(context)
        (activity as MainActivity).activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMessageListBinding.inflate(inflater, container, false)

        listAdapter = MessageRecyclerViewAdapter(requireContext())
        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MessagesMarginItemDecoration(context))
            adapter = listAdapter
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored chat id is restored before the observers start, unless the view model
        // already has one.
        val storedChatId = preferences(requireActivity()).getString(CHAT_ID_KEY, null)
        // Restoring only when chatIdLD is empty keeps a chat id the view model already holds from
        // being overwritten by the stored one.
        if (storedChatId != null && viewModel.chatIdLD.value == null) {
            viewModel.setChatID(storedChatId)
        }
        // Every chat id the view model publishes is written back to the preferences.
        viewModel.chatIdLD.observe(viewLifecycleOwner) { chatId -> saveChatId(this, chatId) }
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            listAdapter.setValues(messages)
            // The scroll is posted so that it runs after the RecyclerView has laid out the new
            // items.
            binding.list.post { refreshMessages(this) }
        }

        binding.sendMessage.setOnClickListener { onSendClick() }
    }

    /**
     * An empty message is not sent. The button stays disabled until the send ends either way; the
     * field is cleared only when the message went out.
     */
    private fun onSendClick() {
        val text = binding.messageField.text.toString()
        // The check comes before the button is disabled, so a blank tap leaves it enabled; text
        // that holds only whitespace counts as blank.
        if (text.isBlank()) {
            return
        }
        val activity = requireActivity()
        binding.sendMessage.isEnabled = false
        // The callbacks may run off the main thread, so each UI change goes through the main
        // executor or runOnUiThread.
        sending = viewModel.sendMessage(activity, text).subscribe({
            appExecutors.mainThread().execute { binding.messageField.text.clear() }
            scheduleButtonReset(activity, this)
        }, { e ->
            e.printStackTrace()
            if (e is MessageRepository.RateLimitedException) {
                showRateLimitToast(activity, this)
            }
            scheduleButtonReset(activity, this)
        })
    }

    override fun onDestroyView() {
        // Disposing keeps a pending send from calling back into this view's binding after the view
        // is gone; the safe call covers the case where nothing was sent.
        sending?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val CHAT_ID_KEY = "chat_id"

        /**
         * The preferences file is named after the package and is private to the app; the chat id
         * is read and written through it.
         */
        private fun preferences(activity: FragmentActivity) =
            activity.getSharedPreferences(activity.applicationContext.packageName, Context.MODE_PRIVATE)

        @JvmStatic
        fun saveChatId(fragment: MessagesFragment, chatId: String) {
            preferences(fragment.requireActivity()).edit().putString(CHAT_ID_KEY, chatId).apply()
        }

        /**
         * Shows the newest message at the bottom.
         */
        @JvmStatic
        fun refreshMessages(fragment: MessagesFragment) {
            val count = fragment.listAdapter.itemCount
            // With an empty list, count - 1 would be -1, which is not a valid position, so no
            // scroll happens.
            if (count > 0) {
                fragment.binding.list.scrollToPosition(count - 1)
            }
        }

        @JvmStatic
        fun scheduleButtonReset(activity: FragmentActivity, fragment: MessagesFragment) {
            activity.runOnUiThread { fragment.binding.sendMessage.isEnabled = true }
        }

        @JvmStatic
        fun showRateLimitToast(activity: FragmentActivity, fragment: MessagesFragment) {
            activity.runOnUiThread {
                Toast.makeText(activity, R.string.m_chat_rate_limit, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
