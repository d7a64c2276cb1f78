/*
 * Shows one search's songs, artists, albums and playlists together, each in its own list with a
 * header row. The fragment uses the activity-scoped SearchViewModel, so the tab, history and
 * scroll state it changes are shared with other fragments of the same activity. onViewCreated
 * wires the listeners and builds the four adapters, then observes searchResult and hides any
 * section whose list is empty. Item clicks save a history entry and then play or navigate, while
 * the "view more" buttons only change the current tab.
 */
package com.symelix.melomusic.features.search.result

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.R
import com.symelix.melomusic.adapter.AlbumRecyclerAdapter
import com.symelix.melomusic.adapter.ArtistRecyclerAdapter
import com.symelix.melomusic.adapter.PlaylistRecyclerAdapter
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.databinding.FragmentSearchAllBinding
import com.symelix.melomusic.extensions.dpToPx
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.features.artist.ArtistAction
import com.symelix.melomusic.features.search.SearchFragmentDirections
import com.symelix.melomusic.features.search.SearchViewModel
import com.symelix.melomusic.util.AdaptiveSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchAllFragment : Hilt_SearchAllFragment(R.layout.fragment_search_all) {

    /**
     * Obtained through the viewBinding extension using FragmentSearchAllBinding::bind, so it wraps
     * the layout inflated from the constructor's layout id.
     */
    private val binding: FragmentSearchAllBinding by viewBinding(FragmentSearchAllBinding::bind)

    /**
     * activityViewModels returns the instance owned by the host activity, so tab changes, history
     * saves and the scroll flag are seen by other fragments that share it.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * These three adapters are lateinit because the setup methods create them, and the
     * searchResult observer reads them, so setup has to happen first.
     */
    private lateinit var albumRecyclerAdapter: AlbumRecyclerAdapter
    private lateinit var artistRecyclerAdapter: ArtistRecyclerAdapter
    private lateinit var playlistRecyclerAdapter: PlaylistRecyclerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every scroll change, in any direction, sets isScrolling to true, and nothing here sets
        // it back to false.
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            searchViewModel.isScrolling.value = true
        })

        // "View more" buttons switch to the matching result tab
        binding.songViewMore.setOnClickListener {
            searchViewModel.setCurrentTab(2)
        }

        binding.artistViewMore.setOnClickListener {
            searchViewModel.setCurrentTab(3)
        }

        binding.albumViewMore.setOnClickListener {
            searchViewModel.setCurrentTab(4)
        }

        binding.playlsitViewMore.setOnClickListener {
            searchViewModel.setCurrentTab(5)
        }

        val songRecyclerAdapter = SongRecyclerAdapter()
        // Tapping a song plays it and records its nameMM as a search history entry.
        songRecyclerAdapter.onItemClicked = {
            playSong(it)
            searchViewModel.saveHistory(it.nameMM)
        }

        // The menu callback ignores its first argument and opens the song menu for the tapped
        // song.
        songRecyclerAdapter.onMenuClicked = { _, song ->
            findNavController().navigate(NavMainDirections.toSongMenu(song))
        }
        binding.songRecyclerView.adapter = songRecyclerAdapter
        binding.songRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // These calls must come before any searchResult delivery, because the observer uses the
        // lateinit adapters and would throw UninitializedPropertyAccessException if they were
        // still unset.
        setupAlbumResults()
        setupArtistResults()
        setupPlaylistResults()

        // Each result fills all four sections at once, and a section's header row and list are
        // both set to GONE when its list is empty. For example, a result with no albums hides
        // llTitleAlbum and albumRecyclerView while the other sections stay visible.
        searchViewModel.searchResult.observe(viewLifecycleOwner) { result ->

            playlistRecyclerAdapter.submitList(result.playlists)
            binding.llTitlePlaylist.visibility = if (result.playlists.isEmpty()) View.GONE else View.VISIBLE
            binding.playlistRecyclerView.visibility = if (result.playlists.isEmpty()) View.GONE else View.VISIBLE

            albumRecyclerAdapter.submitList(result.albums)
            binding.llTitleAlbum.visibility = if (result.albums.isEmpty()) View.GONE else View.VISIBLE
            binding.albumRecyclerView.visibility = if (result.albums.isEmpty()) View.GONE else View.VISIBLE

            artistRecyclerAdapter.submitList(result.artists)
            binding.llTitleArtist.visibility = if (result.artists.isEmpty()) View.GONE else View.VISIBLE
            binding.artistRecyclerView.visibility = if (result.artists.isEmpty()) View.GONE else View.VISIBLE

            // Songs are not submitted directly: they go through processSongs, and the adapter
            // receives them from the songs observer below.
            processSongs(result.songs)
            binding.llTitleSong.visibility = if (result.songs.isEmpty()) View.GONE else View.VISIBLE
            binding.songRecyclerView.visibility = if (result.songs.isEmpty()) View.GONE else View.VISIBLE

        }

        // Feeds the song adapter separately from searchResult, tied to viewLifecycleOwner like the
        // observer above.
        songs.observe(viewLifecycleOwner) { songs ->
            songRecyclerAdapter.submitList(songs)
        }

    }

    private fun setupArtistResults() {
        // Click saves the artist name to history and opens that artist's detail by id, while
        // Follow only toggles the follow state and does not navigate.
        artistRecyclerAdapter = ArtistRecyclerAdapter { action ->
            when (action) {
                is ArtistAction.Click -> {
                    searchViewModel.saveHistory(action.data.name)
                    findNavController().navigate(
                        SearchFragmentDirections.toArtistDetail(action.data.id)
                    )
                }
                is ArtistAction.Follow -> {
                    searchViewModel.toggleArtistFollow(action.data.id)
                }
            }
        }

        binding.artistRecyclerView.adapter = artistRecyclerAdapter
        binding.artistRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        // The 16 dp spacing is converted to pixels, and the decoration is added to the
        // RecyclerView inflated for the current view.
        binding.artistRecyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(16f), false)
        )
    }

    private fun setupAlbumResults() {
        // Selecting an album records its name in history before navigating to its detail by id.
        albumRecyclerAdapter = AlbumRecyclerAdapter(true).apply {
            onItemClicked = { album ->
                searchViewModel.saveHistory(album.name)
                findNavController().navigate(SearchFragmentDirections.toAlbumDetail(album.id))
            }
        }

        binding.albumRecyclerView.adapter = albumRecyclerAdapter
        // Albums and playlists use a two-column grid, while artists and songs use a single
        // vertical list.
        binding.albumRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.albumRecyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(16f), false)
        )
    }

    private fun setupPlaylistResults() {
        // The click lambda saves the playlist name to history, then opens the playlist detail by
        // id.
        playlistRecyclerAdapter = PlaylistRecyclerAdapter { item ->
            searchViewModel.saveHistory(item.name)
            findNavController().navigate(SearchFragmentDirections.toPlaylistDetail(item.id))
        }

        binding.playlistRecyclerView.adapter = playlistRecyclerAdapter
        binding.playlistRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.playlistRecyclerView.addItemDecoration(
            AdaptiveSpacingItemDecoration(requireContext().dpToPx(16f), false)
        )
    }

}
