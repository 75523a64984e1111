/*
 * Shows a mixed list of BaseItem rows in a RecyclerView through ListAdapter. getItemViewType maps
 * each item to a number, and onCreateViewHolder uses that number to pick one of five layouts.
 * onBindViewHolder fills only the three data-bound holders, and each of them passes its item to
 * the onClick callback on tap. COMPARATOR lets the list work out its changes by id and then by
 * equality.
 */
package com.solrovex.maps.mine.ui.host.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.ItemBaseBinding
import com.solrovex.maps.mine.databinding.ItemBuildingBinding
import com.solrovex.maps.mine.databinding.ItemSkinBinding
import com.solrovex.maps.mine.models.BaseItem

/**
 * onClick is shared by every data row. It gets the row's BaseItem, never its position.
 */
class BaseItemAdapter(private val onClick: (BaseItem) -> Unit) :
    ListAdapter<BaseItem, RecyclerView.ViewHolder>(COMPARATOR) {

    /**
     * The numbers match getItemViewType: 1 base, 2 skin, 3 building, -1 error, and any other
     * number (0 for progress) falls to the progress row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> BaseListItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_base,
                    parent,
                    false
                )
            )
            2 -> SkinViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_skin,
                    parent,
                    false
                )
            )
            3 -> BuildingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_building,
                    parent,
                    false
                )
            )
            -1 -> ErrorHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_error,
                    parent,
                    false
                )
            )
            else -> ProgressHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_progress,
                    parent,
                    false
                )
            )
        }

    /**
     * Progress and error rows show fixed layouts and take no data, so they are skipped here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is BaseListItemViewHolder) {
            holder.bind(getItem(position))
        }
        if (holder is BuildingViewHolder) {
            holder.bind(getItem(position))
        }
        if (holder is SkinViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The special ids are checked before the category, so an item with id "error" and category
        // "skins" gets -1 and never 2. An item with another id and an unknown category gets 1.
        return if (getItem(position).id == "progress") {
            0
        } else {
            if (getItem(position).id == "error") {
                -1
            } else if (getItem(position).category == "skins") {
                2
            } else if (getItem(position).category == "buildings") {
                3
            } else 1
        }
    }

    inner class BaseListItemViewHolder(
        private val binding: ItemBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BaseItem) {
            binding.apply {
                this.item = item
                // The listener is set again on each bind, so a recycled holder always reports the
                // item it shows now and not the one it showed before.
                root.setOnClickListener { onClick(item) }
                // This applies the new item at once, so the row is measured with its real content
                // rather than on the next frame.
                executePendingBindings()
            }
        }
    }

    inner class SkinViewHolder(
        private val binding: ItemSkinBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BaseItem) {
            binding.apply {
                this.item = item
                root.setOnClickListener { onClick(item) }
                executePendingBindings()
            }
        }
    }

    inner class BuildingViewHolder(
        private val binding: ItemBuildingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BaseItem) {
            binding.apply {
                this.item = item
                root.setOnClickListener { onClick(item) }
                executePendingBindings()
            }
        }
    }

    /**
     * These holders have no bind method. Their layouts show the same content for every row.
     */
    class ProgressHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ErrorHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * areItemsTheSame matches rows by id, so a changed item with the same id is updated in
         * place. areContentsTheSame then uses BaseItem's equals to decide whether the row must be
         * bound again.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<BaseItem>() {
            override fun areItemsTheSame(oldItem: BaseItem, newItem: BaseItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BaseItem, newItem: BaseItem) =
                oldItem == newItem
        }
    }
}
