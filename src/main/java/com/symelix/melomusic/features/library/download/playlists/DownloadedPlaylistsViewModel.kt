/*
 * Hands the repository's stream of downloaded playlists to the screen as a Flow to collect. The
 * ViewModel keeps no state of its own besides that stream.
 */
package com.symelix.melomusic.features.library.download.playlists

import androidx.lifecycle.ViewModel
import com.symelix.melomusic.core.data.DownloadedContentRepository
import com.symelix.melomusic.core.model.Playlist
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DownloadedPlaylistsViewModel @Inject constructor(
    private val downloadedContentRepository: DownloadedContentRepository
) : ViewModel() {
    val playlists: Flow<List<Playlist>> = downloadedContentRepository.getDownloadedPlaylists()
}
