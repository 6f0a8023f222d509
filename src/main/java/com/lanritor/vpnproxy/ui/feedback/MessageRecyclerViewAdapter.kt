/*
 * Renders chat messages as rows styled by sender. setValues replaces the whole list and triggers a
 * full rebind. A sender of "server" gets the support bubble and label, and any other sender gets
 * the client ones. getFrom lets callers ask for the sender at a position.
 */
package com.lanritor.vpnproxy.ui.feedback

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentMessageBinding
import com.lanritor.vpnproxy.entities.Message

import java.util.ArrayList

class MessageRecyclerViewAdapter(private val context: Context)
    : RecyclerView.Adapter<MessageRecyclerViewAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setValues is called.
     */
    private var values: List<Message> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun getFrom(position: Int): String{
        // Positions past the end count as server. For example, with 3 messages, position 3 or 5
        // returns "server"; a negative position still throws.
        return if(values.size <= position) "server" else values[position].from
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        val resources = context.resources

        val layoutParams = holder.layout.layoutParams as ViewGroup.MarginLayoutParams
        // Tags the row with its sender so code holding only the view can tell the two sides apart.
        holder.layout.tag = item.from

        // This is an exact string match, so any other value, including an empty one, is styled as
        // the client.
        if (item.from == "server"){
            holder.layout.background = AppCompatResources.getDrawable(context, R.drawable.server_message)
            holder.sender.text = context.getString(R.string.m_chat_support)
        }else{
            holder.layout.background = AppCompatResources.getDrawable(context, R.drawable.client_message)
            holder.sender.text = context.getString(R.string.m_chat_you)
        }
        holder.layout.layoutParams = layoutParams
        holder.content.text = item.message
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(binding: FragmentMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        val layout: LinearLayout = binding.messageLayout
        val sender: TextView = binding.messageSender
        val content: TextView = binding.messageContent

        override fun toString(): String {
            return super.toString() + " '" + content.text + "'"
        }
    }

    fun setValues(values: List<Message>) {
        // The given list is kept as is, not copied, and every row is rebound.
        this.values = values
        notifyDataSetChanged()
    }
}
