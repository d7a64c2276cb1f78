/*
 * getItemOffsets picks offsets by layout manager type. A grid splits spacingPx per column so every
 * column keeps the same width, a linear list puts half the spacing on each side of every gap, and
 * any other manager gets half on all four sides.
 */
package com.symelix.melomusic.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing that follows the list's layout manager: between the columns and rows of a grid,
 * or between the items of a vertical or horizontal list. With includeEdge the outer edges get the
 * same spacing.
 */
class AdaptiveSpacingItemDecoration(
    private val spacingPx: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items with no adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0

        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
                if (includeEdge) {
                    // For spacing 12 and 3 spans, columns 0, 1 and 2 get left/right of 12/4, 8/8
                    // and 4/12. Every gap sums to 12, and every item loses 16.
                    outRect.left = spacingPx - column * spacingPx / spanCount
                    outRect.right = (column + 1) * spacingPx / spanCount
                    // Positions below spanCount form the first row only when every item spans one
                    // column.
                    if (position < spanCount) outRect.top = spacingPx
                    outRect.bottom = spacingPx
                } else {
                    // For spacing 12 and 3 spans, the columns get left/right of 0/8, 4/4 and 8/0.
                    // Gaps still sum to 12, and every item loses 8.
                    outRect.left = column * spacingPx / spanCount
                    outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
                    if (position >= spanCount) outRect.top = spacingPx
                }
            }

            is LinearLayoutManager -> {
                val first = position == 0
                val last = position == count - 1
                // Inner gaps get spacingPx / 2 from each neighbour, summing to spacingPx (rounded
                // down when odd). The list's ends get full spacing with includeEdge, and none
                // without.
                val before = if (first) (if (includeEdge) spacingPx else 0) else spacingPx / 2
                val after = if (last) (if (includeEdge) spacingPx else 0) else spacingPx / 2
                if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                    outRect.left = before
                    outRect.right = after
                } else {
                    outRect.top = before
                    outRect.bottom = after
                }
            }

            else -> outRect.set(spacingPx / 2, spacingPx / 2, spacingPx / 2, spacingPx / 2)
        }
    }
}
