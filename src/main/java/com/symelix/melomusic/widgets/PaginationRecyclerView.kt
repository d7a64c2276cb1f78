/*
 * Extends RecyclerView to fire a load-more callback when the last adapter item scrolls into view.
 * A scroll listener is registered on attach and removed on detach, and it asks
 * isLastItemDisplaying, which reads the layout manager through the two position helpers. The
 * enableLoadMore flag acts as a one-shot latch: it is cleared before onLoadMore runs and nothing
 * here sets it back, so the owner must re-enable it after each page arrives.
 */
package com.symelix.melomusic.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class PaginationRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Cleared by the scroll listener before each callback, so further scroll events at the end of
     * the list don't request the same page again.
     */
    var enableLoadMore = true

    var onLoadMore: () -> Unit = {}

    private val onScrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (isLastItemDisplaying() && enableLoadMore) {
                enableLoadMore = false
                onLoadMore()
            }
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on each attach (was: once, on inflate), as detach removes it: a list re-attached
        // in a pager kept no listener and never loaded its next page.
        addOnScrollListener(onScrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the add in onAttachedToWindow, so each attach leaves exactly one registered
        // listener.
        removeOnScrollListener(onScrollListener)
    }

    fun isLastItemDisplaying(): Boolean {
        val adapter = adapter ?: return false
        val totalItemCount = adapter.itemCount
        if (totalItemCount > 0) {
            var lastVisibleItemPosition = getLastCompletelyVisibleItem()
            // Fall back to a partially visible item when none is fully visible
            if (lastVisibleItemPosition == -1) {
                lastVisibleItemPosition = getLastVisibleItem()
            }
            if (lastVisibleItemPosition == -1) return false
            // Only the final index counts: with 20 items, a last visible position of 19 returns
            // true and 18 returns false.
            if (lastVisibleItemPosition == totalItemCount - 1) return true
        }
        return false
    }

    fun getLastVisibleItem(): Int {
        var lastVisiblePosition = -1
        val layoutManager = layoutManager ?: return lastVisiblePosition
        when (layoutManager) {
            is LinearLayoutManager -> {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val lastPositions = layoutManager.findLastVisibleItemPositions(null)
                // Staggered layouts report one position per span, so the largest is taken, e.g.
                // [17, 19] gives 19; other layout managers leave -1.
                lastVisiblePosition = lastPositions.maxOrNull() ?: -1
            }
        }
        return lastVisiblePosition
    }

    fun getLastCompletelyVisibleItem(): Int {
        var lastVisiblePosition = -1
        val layoutManager = layoutManager ?: return lastVisiblePosition
        when (layoutManager) {
            is LinearLayoutManager -> {
                lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                val lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                lastVisiblePosition = lastPositions.maxOrNull() ?: -1
            }
        }
        return lastVisiblePosition
    }
}
