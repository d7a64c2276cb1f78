/*
 * Shows song search results in a plain vertical list, with no spacing decoration. Results loaded
 * through loadSongs and read from the songs flow go to processSongs in onBindResult. The adapter
 * is filled separately, from the songs observer registered in onViewCreated. A tap plays the song
 * and records its nameMM in history, and the menu button opens the song menu.
 */
package com.symelix.melomusic.features.search.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.core.model.SearchType
import com.symelix.melomusic.core.model.Song
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchSongFragment : Hilt_SearchSongFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops list updates once the view is destroyed, so the
        // adapter is never touched after that.
        songs.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onCreateRecyclerAdapter(): ListAdapter<Song, *> {
        return SongRecyclerAdapter().apply {
            // Playback starts before the history entry is saved, and the history entry uses nameMM
            // rather than a name field.
            onItemClicked = {
                playSong(it)
                searchViewModel.saveHistory(it.nameMM)
            }
            // The first callback argument is ignored; only the item is passed to the song menu
            // destination.
            onMenuClicked = { _, item ->
                findNavController().navigate(NavMainDirections.toSongMenu(item))
            }
        }
    }

    override fun onPrepareRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun load(keyword: String, forceRefresh: Boolean) {
        searchResultViewModel.loadSongs(keyword, forceRefresh)
    }

    override fun getResultFlow() = searchResultViewModel.songs

    /**
     * This override does not submit data to the adapter itself; the displayed list comes from the
     * songs observer.
     */
    override fun onBindResult(data: List<Song>) {
        processSongs(data)
    }

    override fun getSearchType(): SearchType = SearchType.Song
}
