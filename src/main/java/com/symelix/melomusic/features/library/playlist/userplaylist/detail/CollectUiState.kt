/*
 * Draws a stream of UI states onto the playlist detail screen while the view lifecycle is at least
 * the given state. Loading shows the overlay. Success hides it and binds the playlist. Error hides
 * it and shows a snackbar with the parsed message. States of any other kind are ignored.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.valneria.common.android.UiState
import com.symelix.melomusic.core.model.UserPlaylist
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.showSnack
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun UserPlaylistDetailFragment.collectUiState(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<UiState<*>>
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collectLatest { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    binding.loadingView.root.show()
                }

                is UiState.Success -> {
                    binding.loadingView.root.gone()
                    // This cast throws unless the data is a non-null UserPlaylist.
                    bindPlaylist(uiState.data as UserPlaylist)
                }

                is UiState.Error -> {
                    binding.loadingView.root.gone()
                    binding.root.showSnack(errorHelper.parseError(uiState.t))
                }

                else -> {}
            }
        }
    }
}
