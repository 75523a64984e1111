/*
 * Binding adapters for an item's detail view: a slider filled with image URLs derived from a
 * BaseItem, a progress bar drawn by clipping one image layer, and an expandable description.
 */
package com.solrovex.maps.mine.bind

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.base.SliderAdapter
import com.smarteist.autoimageslider.SliderView
import io.github.giangpham96.expandable_textview.ExpandableTextView

object Details {

    @JvmStatic
    @BindingAdapter("images")
    fun SliderView.setImage(baseItem: BaseItem?) {
        baseItem?.let {
            // The adapter is built only on first bind; later items bound to the same slider keep
            // the first URL list.
            if (sliderAdapter == null) {
                sliderAdapter = SliderAdapter().apply {
                    // countImages 3 gives indexes 0, 1, 2, each URL being server_url +
                    // images/category/id/index.jpg; a null count gives no images.
                    renewItems((0 until (it.countImages ?: 0)).map { index ->
                        context.getString(R.string.server_url) + "images/" + it.category + "/" + it.id + "/" + index + ".jpg"
                    })
                }
            }
            startAutoCycle()
            // Any page change restarts auto cycling, resetting its timer.
            setCurrentPageListener {
                stopAutoCycle()
                startAutoCycle()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("progress")
    fun ImageView.setProgress(progress: Int) {
        (drawable as LayerDrawable).run {
            (findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable).run {
                // ClipDrawable levels run from 0, hidden, to 10000, full.
                level = progress
            }
        }
        isEnabled = true
    }

    @JvmStatic
    @BindingAdapter("body")
    fun ExpandableTextView.setCollapseView(body: String) {
        originalText = resources.getString(R.string.description) + "\n" + HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
