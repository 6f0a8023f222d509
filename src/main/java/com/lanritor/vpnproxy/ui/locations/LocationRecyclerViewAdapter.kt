/*
 * Binds a list of ServerGroup entries to rows that show each group's name, and highlights the row
 * whose group_id equals the selected id. The list and the selected id are replaced from outside
 * through setValues and setSelectedId. Each row's click hands its group_id back to the listener. A
 * Glide request builder for drawables with optional fit-center scaling is prepared at
 * construction.
 */
package com.lanritor.vpnproxy.ui.locations

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.lanritor.vpnproxy.R
import com.lanritor.vpnproxy.databinding.FragmentLocationBinding
import com.lanritor.vpnproxy.entities.ServerGroup


class LocationRecyclerViewAdapter(
        private val listener: OnItemClickListener,
        glideRequests: RequestManager

) : RecyclerView.Adapter<LocationRecyclerViewAdapter.ViewHolder>() {
    private val requestBuilder: RequestBuilder<Drawable>

    interface OnItemClickListener {
        fun onItemClick(id: String)
    }

    /**
     * Starts as "de", so a group with that id is highlighted until setSelectedId is called.
     */
    private var selectedId: String = "de"
    private var values: List<ServerGroup> = emptyList()

    init {
            val options = glideRequests.`as`(Drawable::class.java)
                .optionalFitCenter()
            requestBuilder = options as RequestBuilder<Drawable>
    }

    fun setSelectedId(selectedId: String) {
        // The row highlighted so far is rebound too, so it loses the highlight.
        val oldPosition = values.indexOfFirst { it.group_id == this.selectedId }
        this.selectedId = selectedId
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition)
        }

        // Then the row whose group_id matches the new id is rebound.
        notifyItemChanged(values.indexOfFirst {it.group_id == selectedId})
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FragmentLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.contentView.text = item.name

        // Both branches set a background because recycled holders keep the look of the previous
        // row.
        if (selectedId == item.group_id) {
            holder.itemLayout.setBackgroundResource(R.color.colorBlueTransporent)
        } else {
            holder.itemLayout.setBackgroundResource(R.color.colorBlockBackground)
        }

        holder.premiumBuble.visibility = View.GONE;


        // The id travels in the view's tag, so the click reports the item the holder was last
        // bound to.
        holder.itemLayout.setTag(item.group_id)
        holder.itemLayout.setOnClickListener { v -> listener.onItemClick(v.tag as String) }
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(binding: FragmentLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        val contentView: TextView = binding.messageContent
        val itemLayout: LinearLayout = binding.root
        val premiumBuble: FrameLayout = binding.premiumBuble
        val icon: ImageView = binding.locationIcon

        override fun toString(): String {
            return super.toString() + " '" + contentView.text + "'"
        }
    }

    fun setValues(items: List<ServerGroup>) {
        // The whole list is swapped and every row is rebound. The selected id is kept, so the
        // highlight follows that id into the new list.
        this.values = items
        notifyDataSetChanged()
    }
}
