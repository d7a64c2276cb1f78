/*
 * Inflates the search result layout, detaches and reattaches it before it has any data, then lays
 * out a short list and counts how often the list's onLoadMore fires.
 */
package com.symelix.melomusic.widgets

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symelix.melomusic.databinding.FragmentSearchResultBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The end of a paged list asks for the next page, also after the list was detached and attached again (as in a pager). */
@RunWith(RobolectricTestRunner::class)
class PaginationRecyclerViewTest {

    /**
     * Three rows of at least 10 px each fit many times into the 800 px height, so the whole list,
     * and its end, is visible after the first layout.
     */
    private class Rows(val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun aReattachedListStillLoadsItsNextPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val page = FragmentSearchResultBinding.inflate(LayoutInflater.from(activity), root, false).root
        val list = FragmentSearchResultBinding.bind(page).recyclerView
        var loads = 0
        list.onLoadMore = { loads++ }
        list.layoutManager = LinearLayoutManager(activity)

        root.addView(page)
        root.removeView(page)
        root.addView(page)
        list.adapter = Rows(3)
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 400, 800)
        // Idling the main looper runs any work the list posted during layout before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one load is expected: zero means the reattached list no longer reacts to
        // reaching its end, and more than one means a single end asked for extra pages.
        assertEquals(1, loads)
    }
}
