/*
 * Backs the song action menu. It reads the song and its context flags from the saved navigation
 * arguments, builds the list of menu entries once in init, and exposes that list and the song's
 * favourite state as state flows. toggleFavorite and removeSong launch repository calls in
 * viewModelScope. Only success results change favoriteState or fire songRemovedEvent; errors are
 * dropped with no state change. The argument keys match the parameter names of
 * SongMenuSheetDirections.toSongMenu.
 */
package com.symelix.melomusic.features

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.R
import com.symelix.melomusic.core.data.PlaylistRepository
import com.symelix.melomusic.core.data.SongRepository
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.design.R as DesignR
import com.symelix.melomusic.extensions.emitsEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SongMenuViewModel @Inject constructor(
    private val songRepository: SongRepository,
    private val playlistRepository: PlaylistRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The song argument is required: if it is missing, !! throws and the view model cannot be
     * created.
     */
    val song = savedStateHandle.get<Song>("song")!!

    /**
     * Missing flags fall back to false, which shows the Go to album entry and hides Remove from
     * playlist.
     */
    private val isOwnPlaylist = savedStateHandle.get<Boolean>("isOwnPlaylist") ?: false
    private val fromAlbum = savedStateHandle.get<Boolean>("fromAlbum") ?: false
    /**
     * These may hold the text "null" rather than a real id when the caller used the toSongMenu
     * defaults.
     */
    private val currentArtistId = savedStateHandle.get<String?>("currentArtistId")
    private val userPlaylistId = savedStateHandle.get<String?>("userPlaylistId")

    /**
     * Filled in init from prepareMenus; nothing in this class rebuilds it afterwards.
     */
    val menus: MutableStateFlow<List<SongMenu>> = MutableStateFlow(listOf())
    /**
     * Seeded from the argument's isFavourite. After that, only a successful toggleFavorite changes
     * it, and the song object keeps its original flag.
     */
    val favoriteState = MutableStateFlow(song.isFavourite)

    val songRemovedEvent = MutableLiveEvent<Unit>()

    init {
        // Must run after the argument fields above are set, since prepareMenus reads them. If
        // those declarations moved below init, song would still be null here and the flags would
        // read false.
        menus.value = prepareMenus()
    }

    fun toggleFavorite() {
        viewModelScope.launch {
            // The new favourite value is taken from the repository's result rather than by
            // flipping the local value. An error leaves the previous value showing.
            when (val result = songRepository.toggleSongFavorite(song.id)) {
                is NetworkResult.Error -> {
                }
                is NetworkResult.Success -> {
                    favoriteState.value = result.data
                }
            }
        }
    }

    fun removeSong() {
        // With no playlist id, or the text "null" passed as the default, there is nothing to
        // remove from. The function returns without launching a repository call.
        val playlistId = userPlaylistId?.takeIf { it != "null" } ?: return
        viewModelScope.launch {
            when (val result = playlistRepository.removeSong(song.id, playlistId)) {
                is NetworkResult.Error -> {
                }
                is NetworkResult.Success -> {
                    songRemovedEvent.emitsEvent(Unit)
                }
            }
        }
    }

    /**
     * The order is fixed: Add to playlist always comes first, then Remove, Go to album, Go to
     * artist and Share as their conditions allow. Example: isOwnPlaylist true, fromAlbum true, the
     * only artist equal to currentArtistId and an empty shareUrl give just Add to playlist and
     * Remove from playlist.
     */
    private fun prepareMenus(): List<SongMenu> {
        return mutableListOf<SongMenu>().also { list ->
            list.add(
                SongMenu.AddToPlaylist(
                    R.string.label_add_to_playlist,
                    DesignR.drawable.ic_menu_playlist
                )
            )
            if (isOwnPlaylist) {
                list.add(
                    SongMenu.RemoveFromPlaylist(
                        R.string.label_remove_from_playlist,
                        DesignR.drawable.ic_menu_playlist
                    )
                )
            }
            if (fromAlbum.not()) {
                list.add(SongMenu.GoToAlbum(R.string.label_go_album, DesignR.drawable.ic_menu_album))
            }
            // Hidden when the song has no artists or every artist is the current one; the entry
            // carries currentArtistId along with its label and icon.
            if (song.artistsList.shouldDisplayGoToArtist(currentArtistId)) {
                list.add(
                    SongMenu.GoToArtist(
                        R.string.label_go_artist,
                        DesignR.drawable.ic_menu_artist,
                        currentArtistId
                    )
                )
            }
            if (song.shareUrl.isNullOrEmpty().not()) {
                list.add(SongMenu.Share(R.string.label_share, DesignR.drawable.ic_share))
            }
        }
    }

    // True when the song has at least one artist other than the one currently shown.
    private fun List<Artist>.shouldDisplayGoToArtist(currentArtistId: String? = null): Boolean {
        // Example: artists a1 and a2 with current a1 returns true at a2. Only a1 with current a1,
        // or an empty list, returns false.
        forEach {
            if (it.id != currentArtistId) return true
        }
        return false
    }
}
