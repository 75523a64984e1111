/*
 * Supplies image sources to an auto-scrolling image slider, inflating item_image for each page and
 * loading the source into its ImageView with Glide. The number of pages equals the list size, so
 * an empty list shows no pages.
 */
package com.solrovex.maps.mine.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.solrovex.maps.mine.R
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter: SliderViewAdapter<SliderAdapter.ImageViewHolder>() {

    private var images: List<String> = ArrayList()

    inner class ImageViewHolder(val view: View): SliderViewAdapter.ViewHolder(view)

    /**
     * Replaces the whole list and redraws every page, since there are no per-item change notices.
     */
    fun renewItems(images: List<String>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image, null))
    }

    override fun onBindViewHolder(viewHolder: ImageViewHolder, position: Int) {
       // The position indexes images directly, so it must stay below getCount.
       Glide.with(viewHolder.view.context).load(images[position])
           .into(viewHolder.view.findViewById<ImageView>(R.id.image))
    }

    override fun getCount(): Int {
        return images.size
    }
}
