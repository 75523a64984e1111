/*
 * Data binding adapters that apply layout attribute values to search views, images, HTML text and
 * edit fields. The two image adapters share one rule: Glide loads the source, then applies a
 * transformation chosen from the view's scale type and a corner radius read from the view's tag.
 * None keeps state of its own, so each bind redoes its work on the view passed in.
 */
package com.solrovex.maps.mine.bind

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.utils.dp

object Base {

    @JvmStatic
    @BindingAdapter("queryTextListener")
    fun SearchView.setOnQueryTextListener(listener: SearchView.OnQueryTextListener) {
        // Kotlin resolves a member before an extension of the same name, so this calls
        // SearchView's own setter and does not recurse.
        setOnQueryTextListener(listener)
    }

    @JvmStatic
    @BindingAdapter("query")
    fun SearchView.setOnQuery(query: String) {
        // False sets the text without submitting it, so no submit callback fires.
        setQuery(query, false)
        // The search field and close button are appcompat's inner views; their text size, colors
        // and icon are reapplied on every bind.
        findViewById<EditText>(R.id.search_src_text).run {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(ContextCompat.getColor(this@setOnQuery.context, R.color.white))
            setHintTextColor(ContextCompat.getColor(this@setOnQuery.context, R.color.white50))
        }
        findViewById<ImageView>(R.id.search_close_btn).run {
            setImageResource(R.drawable.clear)
        }
    }

    @JvmStatic
    @BindingAdapter("image")
    fun ImageView.setImage(image: String?) {
        // A null tag gives radius 0; a tag of "8" gives 8, passed through dp before
        // RoundedCorners; a tag that is not an integer string makes toInt throw.
        val radius = (tag ?: "0").toString().toInt()
        // A null image skips Glide, leaving whatever the view already shows.
        image?.let {
            Glide.with(context)
                .load(it)
                .transform(
                    when (scaleType) {
                        // The three listed scale types keep their own scaling and add rounded
                        // corners only when the radius is nonzero; any other scale type gets a
                        // circle crop and the radius is ignored.
                        ImageView.ScaleType.CENTER_CROP -> {
                            if (radius == 0) CenterCrop()
                            else MultiTransformation(CenterCrop(), RoundedCorners(radius.dp(context)))
                        }
                        ImageView.ScaleType.CENTER_INSIDE -> {
                            if (radius == 0) CenterInside()
                            else MultiTransformation(CenterInside(), RoundedCorners(radius.dp(context)))
                        }
                        ImageView.ScaleType.FIT_CENTER -> {
                            if (radius == 0) FitCenter()
                            else MultiTransformation(FitCenter(), RoundedCorners(radius.dp(context)))
                        }
                        else -> CircleCrop()
                    }
                )
                .into(this)
        }
    }

    /**
     * Same rules as the String overload, null included; Glide takes the Int as a resource id.
     */
    @JvmStatic
    @BindingAdapter("image")
    fun ImageView.setImage(image: Int?) {
        val radius = (tag ?: "0").toString().toInt()
        image?.let {
            Glide.with(context)
                .load(it)
                .transform(
                    when (scaleType) {
                        ImageView.ScaleType.CENTER_CROP -> {
                            if (radius == 0) CenterCrop()
                            else MultiTransformation(CenterCrop(), RoundedCorners(radius.dp(context)))
                        }
                        ImageView.ScaleType.CENTER_INSIDE -> {
                            if (radius == 0) CenterInside()
                            else MultiTransformation(CenterInside(), RoundedCorners(radius.dp(context)))
                        }
                        ImageView.ScaleType.FIT_CENTER -> {
                            if (radius == 0) FitCenter()
                            else MultiTransformation(FitCenter(), RoundedCorners(radius.dp(context)))
                        }
                        else -> CircleCrop()
                    }
                )
                .into(this)
        }
    }

    @JvmStatic
    @BindingAdapter("html")
    fun TextView.setHtml(html: String?) {
        // Null becomes empty text; legacy mode separates block elements with blank lines.
        text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Makes anchor tags in the parsed HTML clickable.
        movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @BindingAdapter("onTextChangedListener")
    fun EditText.onTextChanged(onTextChangedListener: (String) -> Unit) {
        // Adding never replaces earlier watchers, so each call of this adapter leaves one more
        // watcher on the field.
        this.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Fires on every edit, programmatic setText included, with the whole current text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onTextChangedListener(s.toString())
            }
        })
    }
}
