/*
 * Applies each album UiState to the detail screen: it toggles the loading overlay, passes a loaded
 * Album and the song adapter to the fragment, and shows errors as a short snackbar.
 */
package com.symelix.melomusic.features.album

import androidx.core.view.isVisible

import com.valneria.common.android.UiState
import com.symelix.melomusic.adapter.SongRecyclerAdapter
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.extensions.showShortSnack

class AlbumStateCollector(
    private val fragment: AlbumDetailFragment,
    private val songAdapter: SongRecyclerAdapter
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        // The loading overlay is shown only while the album is loading
        fragment.binding.loadingView.root.isVisible = state is UiState.Loading
        // Any other state needs nothing beyond the overlay toggle above.
        when (state) {
            is UiState.Success -> fragment.setUpAlbum(state.data as Album, songAdapter)
            is UiState.Error -> fragment.binding.root.showShortSnack(fragment.errorHelper.parseError(state.t))
            else                 -> Unit
        }
    }
}
