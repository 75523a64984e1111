package com.solrovex.maps.mine.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.solrovex.maps.mine.BR
import java.io.Serializable

/**
 * One catalogue entry as the content server sends it. The ids "progress" and "error" mark the
 * placeholders that lists show while a page loads or after it failed.
 */
data class BaseItem(
    var id: String = "",
    var name: String = "",
    var category: String = "",
    var pack: String = "",
    var description: String = "",
    var filesize: String = "",
    var version: String = "",
    var countImages: Int? = 0,
    @get:Bindable var installs: Long = 0,
    @get:Bindable var likes: Long = 0,
) : BaseObservable(), Serializable {

    /** Download progress, 0 to 10000 (the level of a ClipDrawable); 10000 means downloaded. */
    @get:Bindable
    var progress: Int = 0
        set(value) {
            // Because it is declared in the body, progress is left out of equals, hashCode,
            // toString and copy.
            field = value
            // This call is what makes a bound progress view follow the new value.
            notifyPropertyChanged(BR.progress)
        }

    /** Progress of saving a skin to the gallery, on the same scale as [progress]. */
    @get:Bindable
    var progressGallery: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressGallery)
        }

    /**
     * Worked out on each read from installs, never stored.
     */
    val formattedDownloads: String get() = format(installs)

    val formattedLikes: String get() = format(likes)

    private fun format(value: Long): String = when {
        // Uses the default locale, so the mark can be a comma. Examples: 2345678 gives 2.3M, 1500
        // gives 1.5K and 999 stays 999, but 999960 gives 1000.0K because the threshold is tested
        // before rounding.
        value >= 1_000_000 -> String.format("%.1fM", value / 1_000_000.0)
        value >= 1_000 -> String.format("%.1fK", value / 1_000.0)
        else -> value.toString()
    }
}
