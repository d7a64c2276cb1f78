/*
 * Shows a bottom-sheet menu for one song passed in through navigation arguments. The header is
 * filled from that song, and the list adapter turns each tapped entry into navigation, sharing or
 * a view-model call. The view model supplies the menu entries and the favorite state as flows,
 * which are collected while the view is at least STARTED. A removal event from the view model
 * closes the sheet.
 */
package com.symelix.melomusic.features

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.common.android.EventObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.symelix.melomusic.NavMainDirections
import com.symelix.melomusic.binding.loadImage
import com.symelix.melomusic.databinding.SheetSongMenuBinding
import com.symelix.melomusic.extensions.viewBinding
import com.symelix.melomusic.util.AppUtils
import com.symelix.melomusic.util.shareLink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SongMenuSheet : Hilt_SongMenuSheet(com.symelix.melomusic.R.layout.sheet_song_menu) {

    private val viewModel: SongMenuViewModel by viewModels()
    private val binding by viewBinding(SheetSongMenuBinding::bind)
    private val args: SongMenuSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog).behavior.apply {
            halfExpandedRatio
        }

        // The song argument fills the header, and it supplies every id and link the menu actions
        // use below.
        val song = args.song
        binding.apply {
            cover.loadImage(song.image, com.symelix.melomusic.design.R.drawable.placeholder_track)
            tvName.text = song.nameMM
            tvDesc.text = song.artistsString
            btnFavorite.setOnClickListener {
                // Only the view model changes here; the icon is updated when favoriteState emits a
                // new value.
                viewModel.toggleFavorite()
            }
        }

        // Clicks arrive as SongMenu values, but which entries appear is decided by
        // viewModel.menus.
        val adapter = SongMenuAdapter { menu ->
            when (menu) {
                is SongMenu.AddToPlaylist -> {
                    findNavController().navigate(NavMainDirections.toUserPlaylists(args.song.id))
                }
                is SongMenu.GoToAlbum -> {
                    findNavController().navigate(NavMainDirections.toAlbumDetail(args.song.albumId))
                }
                is SongMenu.GoToArtist -> {
                    // The song's artist list and the tapped entry's artist id are handed over; the
                    // lambda navigates with whatever id goUpToArtist passes back.
                    AppUtils.goToArtist(requireContext(), args.song.artistsList, menu.currentArtistId) {
                        findNavController().navigate(NavMainDirections.toArtistDetail(it))
                    }
                }
                is SongMenu.RemoveFromPlaylist -> {
                    // Success is not handled here; it comes back as songRemovedEvent, which closes
                    // the sheet.
                    viewModel.removeSong()
                }
                is SongMenu.Share -> {
                    // The label_share_song format string is filled with the song name and sent
                    // along with the share URL.
                    requireContext().shareLink(args.song.shareUrl,
                        String.format(requireContext().getString(com.symelix.melomusic.R.string.label_share_song),
                            args.song.nameMM)
                    )
                }
            }
        }
        binding.rvItems.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        val menusOwner = viewLifecycleOwner
        menusOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // adapter is never fed while stopped; collectLatest drops unfinished handling when a
            // newer list arrives.
            menusOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.menus.collectLatest {
                    adapter.submitList(it)
                }
            }
        }

        val favoriteOwner = viewLifecycleOwner
        favoriteOwner.lifecycleScope.launch {
            favoriteOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favoriteState.collectLatest {
                    // The binding is touched only inside this view-lifecycle-scoped collection, so
                    // it is never used after the view is destroyed.
                    binding.btnFavorite.setImageResource(
                        if (it) com.symelix.melomusic.design.R.drawable.ic_fav_fill_white
                        else com.symelix.melomusic.design.R.drawable.ic_fav_white
                    )
                }
            }
        }

        // Tying the observer to viewLifecycleOwner removes it with the view; when a removal is
        // signalled, the sheet pops itself off the back stack.
        viewModel.songRemovedEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })
    }
}
