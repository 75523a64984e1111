package com.solrovex.maps.mine.views

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps a horizontal list so that the item nearest the left edge lines up with it. */
class AlignLeftPagerSnapHelper : LinearSnapHelper() {

    /**
     * Moves the item's left edge onto the start padding; the vertical distance is always 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        intArrayOf(layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft, 0)

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val manager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        // At the end of the list the last item stays whole instead of snapping the first away.
        if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) return null
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val view = manager.findViewByPosition(first) ?: return null
        // The first view is kept while at least half its width shows. For example, with width 200
        // a right edge of 100 keeps it and 99 snaps to the next. The next view may be absent,
        // which returns null.
        return if (manager.getDecoratedRight(view) >= view.width / 2) view
        else manager.findViewByPosition(first + 1)
    }
}
