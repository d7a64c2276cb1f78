/*
 * Hands the repository's flow of downloaded albums to the screen through a ViewModel that Hilt
 * injects.
 */
package com.symelix.melomusic.features.library.download.albums

import androidx.lifecycle.ViewModel
import com.symelix.melomusic.core.data.DownloadedContentRepository
import com.symelix.melomusic.core.model.AlbumMini
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class DownloadedAlbumsViewModel @Inject constructor(
    private val downloadedContentRepository: DownloadedContentRepository
) : ViewModel() {

    /**
     * The flow is fetched once, when the ViewModel is created, and is passed on without being
     * collected or cached here.
     */
    val albums: Flow<List<AlbumMini>> = downloadedContentRepository.getDownloadedAlbums()
}
