/*
 * Shows a list of SubcategoryHolder rows through a ListAdapter, so any list handed to it is diffed
 * against the current one by COMPARATOR. A row counts as the same entry when pack and title match,
 * and it is redrawn when the two holders are not equal. Each row is inflated from a data-binding
 * layout, and tapping its title passes that row's holder to onClick.
 */
package com.solrovex.maps.mine.ui.host.main.pages.base_page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.ItemSubcategoryBaseBinding
import com.solrovex.maps.mine.models.SubcategoryHolder

class SubcategoryBaseItemAdapter(
    private val onClick: (SubcategoryHolder) -> Unit
) : ListAdapter<SubcategoryHolder, RecyclerView.ViewHolder>(COMPARATOR) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<SubcategoryHolder>() {
            override fun areItemsTheSame(
                oldItem: SubcategoryHolder,
                newItem: SubcategoryHolder
            ): Boolean {
                // Both fields must match: same pack with a different title counts as a different
                // row, so DiffUtil removes one row and inserts another instead of updating it in
                // place.
                return oldItem.pack == newItem.pack && oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: SubcategoryHolder,
                newItem: SubcategoryHolder
            ): Boolean {
                // This relies on SubcategoryHolder's own equals, and a false result makes DiffUtil
                // rebind the row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSubcategoryBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.item_subcategory_base, parent, false
        )
        return SubcategoryAddonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubcategoryAddonViewHolder) {
            holder.bind(getItem(position))
        }
    }

    inner class SubcategoryAddonViewHolder(private val binding: ItemSubcategoryBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SubcategoryHolder) {
            binding.item = item
            // The listener is set again on every bind, so a recycled view calls onClick with the
            // item it now shows and not an earlier one.
            binding.title.setOnClickListener {
                this@SubcategoryBaseItemAdapter.onClick(item)
            }
            // This applies the binding at once, so a recycled row does not show its old item until
            // the next frame.
            binding.executePendingBindings()
        }
    }
}
