package com.solrovex.maps.mine.models

import android.os.Parcelable
import androidx.databinding.BaseObservable

/**
 * One row of a list of subcategories: a pack of a category with the items loaded so far.
 * [page] is the last page loaded, -1 once the pack has no more pages; [state] keeps the row's
 * scroll position. Bound views redraw on [notifyChange].
 */
class SubcategoryHolder : BaseObservable() {
    var page: Int = 0
    var title: String = ""
    var category: String = ""
    var pack: String = ""
    /**
     * Besides loaded items, holds the "progress" and "error" rows that the page view model adds
     * and removes around each page load.
     */
    val items: MutableList<BaseItem> = mutableListOf()
    var onClick: (BaseItem) -> Unit = {}
    var onScroll: ((Int) -> Unit)? = null
    var state: Parcelable? = null
}
