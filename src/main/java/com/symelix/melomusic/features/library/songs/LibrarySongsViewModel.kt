/*
 * Turns the repository's three song-count flows into LiveData for the library songs screen. On
 * creation it also asks the repository, once, for the first page of favorite, purchased and recent
 * songs.
 */
package com.symelix.melomusic.features.library.songs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.SongRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LibrarySongsViewModel @Inject constructor(
    private val songRepository: SongRepository
) :
    ViewModel() {

    val favSongsResult = songRepository.favoriteSongsCount.asLiveData()

    val recentSongsResult = songRepository.recentSongsCount.asLiveData()

    val purchasedSongsResult = songRepository.purchasedSongsCount.asLiveData()

    // Loads the first page of each song list so the counts above get filled in
    init {
        // The three calls run one after another in a coroutine that is cancelled when the
        // ViewModel is cleared; an exception from one skips those after it.
        viewModelScope.launch {
            songRepository.getFavoriteSongs(1)
            songRepository.getPurchaseSongs(1)
            songRepository.getRecentSongs(1)
        }
    }
}
