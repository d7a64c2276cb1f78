package com.symelix.melomusic.features.library.download

import androidx.lifecycle.ViewModel
import com.symelix.melomusic.core.data.DownloadedContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the repository's downloaded album and playlist counts as flows, each requested once when
 * the view model is constructed.
 */
class LibraryDownloadViewModel @Inject constructor(
    private val downloadedContentRepository: DownloadedContentRepository
) : ViewModel() {

    /**
     * No mapping or caching is added here, so collectors receive the repository flow's emissions
     * directly.
     */
    val albumCount: Flow<Int> = downloadedContentRepository.getDownloadedAlbumCount()
    val playlistCount: Flow<Int> = downloadedContentRepository.getDownloadedPlaylistCount()
}
