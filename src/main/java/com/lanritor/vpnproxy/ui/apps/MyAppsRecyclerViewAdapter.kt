/*
 * Backs a searchable list of per-app switches: each row shows an app's icon, name and switch, and
 * toggling a switch updates that app's stored flag and reports its package name and new flag to
 * the listener. The adapter keeps the full list plus a filtered view that all rows are drawn from.
 * The filter swaps in a name-matched copy, and addApp brings the full list back. The switchAll
 * flag flips how every row except the "apply_to_all" row is drawn, and it is undone again before a
 * toggle is stored.
 */
package com.lanritor.vpnproxy.ui.apps

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanritor.vpnproxy.databinding.FragmentAppsBinding
import java.util.Locale

class MyAppsRecyclerViewAdapter(private val mListener: AppAvailableChanged) :
    RecyclerView.Adapter<MyAppsRecyclerViewAdapter.AppViewHolder>(), Filterable {

    /**
     * Receives the package name and the stored flag, which is the switch state with any switchAll
     * inversion already undone.
     */
    interface AppAvailableChanged {
        fun onChange(packageName: String, available: Boolean)
    }

    inner class AppViewHolder(var binding: FragmentAppsBinding) : RecyclerView.ViewHolder(binding.root) {
        var imageView: ImageView = binding.imageView
        var switchView: SwitchCompat = binding.switchView
    }

    private val mDataset = ArrayList<App>()
    private var mFilteredDataset = ArrayList<App>()

    /**
     * Setting this rebinds every row in the current view, so the inversion takes effect on screen
     * at once.
     */
    var switchAll = true
        set(value) {
            field = value
            if(mFilteredDataset.size > 0) {
                notifyItemRangeChanged(0, mFilteredDataset.size)
            }
        }

    fun addApp(app: App) {
        mDataset.add(app)
        // Points the filtered list at the full list itself, so adding an app drops any active
        // filter and the new row is the last position of the full list; after a filter every
        // row may have changed.
        val wasFiltered = mFilteredDataset !== mDataset
        mFilteredDataset = mDataset
        if (wasFiltered) notifyDataSetChanged() else notifyItemInserted(mFilteredDataset.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(FragmentAppsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        holder.imageView.setImageDrawable(mFilteredDataset[position].image)
        holder.switchView.text = mFilteredDataset[position].name
        var checked = mFilteredDataset[position].checked

        // When "switch all" is off, every entry except the apply-to-all row is shown inverted
        if(!switchAll && mFilteredDataset[position].packageName != "apply_to_all") {
            checked = !checked
        }

        // Clear the tag so the listener ignores the programmatic state change
        holder.switchView.tag = null
        holder.switchView.isChecked = checked
        holder.switchView.tag = mFilteredDataset[position].packageName

        // Rows are reused, so the listener is set again on each bind; the tag carries the row's
        // package name into the callback.
        holder.switchView.setOnCheckedChangeListener { switchComp: CompoundButton, isChecked: Boolean ->
            if(switchComp.tag == null) {
                return@setOnCheckedChangeListener
            }

            var checked = isChecked
            // Reverses the display inversion so the stored value stays in the un-inverted sense:
            // with switchAll off, turning a switch on stores false.
            if(!switchAll && mFilteredDataset[position].packageName != "apply_to_all") {
                checked = !checked
            }

            mFilteredDataset[position].checked = checked
            mListener.onChange(switchComp.tag as String, checked)
        }
    }


    override fun getItemCount(): Int {
        return mFilteredDataset.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty constraint yields the full list object itself, so addApp will again see the
             * view as unfiltered and insert a single row.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val charString = constraint.toString()
                val res: ArrayList<App> = if (charString.isEmpty()) {
                    mDataset
                } else {
                    val filteredList = mDataset.filter {
                        // Matching ignores case and looks for the text anywhere in the name; an
                        // app with a null name never matches a non-empty query.
                        it.name?.lowercase(Locale.getDefault())?.contains(charString.lowercase(Locale.getDefault())) ?: false
                    }
                    ArrayList(filteredList)
                }

                val filterResults = FilterResults()
                filterResults.values = res
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                val x = filterResults.values
                // Replaces the whole visible list, so every position may differ and the full
                // change notice is needed.
                mFilteredDataset = x as ArrayList<App>
                notifyDataSetChanged()
            }
        }
    }

}
