/*
 * Shows a horizontal list of BaseItem entries and picks one of five row layouts for each item.
 * getItemViewType maps each item to an integer code, and onCreateViewHolder inflates the layout
 * for that code. onBindViewHolder then fills only the three data-bound holders, and a tap on any
 * of them goes to the same onClick callback. Progress and error rows are marker items, told apart
 * by id rather than category. ListAdapter diffs each submitted list against the old one with
 * COMPARATOR.
 */
package com.solrovex.maps.mine.ui.host.main.pages.base_page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.databinding.ItemBaseHorizontalBinding
import com.solrovex.maps.mine.databinding.ItemBuildingHorizontalBinding
import com.solrovex.maps.mine.databinding.ItemSkinHorizontalBinding
import com.solrovex.maps.mine.models.BaseItem

/**
 * onClick receives the bound item when a base, skin or building row is tapped; progress and error
 * rows get no listener.
 */
class BaseHorizontalItemAdapter(
    private val onClick: (BaseItem) -> Unit
) : ListAdapter<BaseItem, RecyclerView.ViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match getItemViewType: -1 error, 1 base, 2 skin, 3 building; any other
        // code, including 0 for progress, falls to the progress layout.
        return when (viewType) {
            -1 -> { //error horizontal
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_error_horizontal, parent, false)
                ErrorHolder(view)
            }
            1 -> { //base horizontal
                // attachToRoot is false because RecyclerView adds the returned view to the parent
                // itself.
                val binding: ItemBaseHorizontalBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_base_horizontal,
                    parent,
                    false
                )
                BaseItemViewHolder(binding)
            }
            2 -> { //skin horizontal
                val binding: ItemSkinHorizontalBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_skin_horizontal,
                    parent,
                    false
                )
                SkinViewHolder(binding)
            }
            3 -> { //Building horizontal
                val binding: ItemBuildingHorizontalBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_building_horizontal,
                    parent,
                    false
                )
                BuildingViewHolder(binding)
            }
            else -> { //progress horizontal
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_progress_horizontal, parent, false)
                ProgressHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Progress and error holders match none of these checks, so their layouts stay as
        // inflated.
        if (holder is BaseItemViewHolder) {
            holder.bind(getItem(position))
        }
        if (holder is SkinViewHolder) {
            holder.bind(getItem(position))
        }
        if (holder is BuildingViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Order matters: the id checks run before the category checks, so an item with id "error"
        // in category "skins" still gets -1. Items of any other category fall back to 1.
        return when {
            getItem(position).id == "progress" -> 0 //progressVIEWID
            getItem(position).id == "error" -> -1 //errorViewId
            getItem(position).category == "skins" -> 2 //skinViewId
            getItem(position).category == "buildings" -> 3 //buildingViewId
            else -> 1 //baseitemViewId
        }
    }

    class ProgressHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ErrorHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class BaseItemViewHolder(private val binding: ItemBaseHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseItem) {
            binding.item = item
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not the one it first held.
            binding.root.setOnClickListener {
                onClick(item)
            }
            // Applies the binding at once instead of on the next frame, so the row has its new
            // content before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    inner class SkinViewHolder(private val binding: ItemSkinHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseItem) {
            binding.item = item
            binding.root.setOnClickListener {
                onClick(item)
            }
            binding.executePendingBindings()
        }
    }

    inner class BuildingViewHolder(private val binding: ItemBuildingHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseItem) {
            binding.item = item
            binding.root.setOnClickListener {
                onClick(item)
            }
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Items with equal ids count as the same row, so a change to other fields is shown as an
         * update rather than a removal and insertion; contents compare with BaseItem's equals.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<BaseItem>() {
            override fun areItemsTheSame(oldItem: BaseItem, newItem: BaseItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BaseItem, newItem: BaseItem): Boolean {
                return oldItem == newItem
            }

        }
    }
}
