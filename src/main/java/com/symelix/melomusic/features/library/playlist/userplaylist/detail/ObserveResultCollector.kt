package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import com.valneria.common.android.Result
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show
import com.symelix.melomusic.extensions.showSnack

/**
 * Handles a remove or delete result as the fragment's observers do: loading shows the overlay, an
 * error hides it and shows the parsed message.
 */
internal fun observeResultCollector(fragment: UserPlaylistDetailFragment): suspend (Any?) -> Unit =
    { result ->
        when (result) {
            is Result.Loading -> fragment.binding.loadingView.root.show()
            is Result.Success<*> -> fragment.binding.loadingView.root.gone()
            is Result.Error -> {
                fragment.binding.loadingView.root.gone()
                fragment.binding.root.showSnack(fragment.errorHelper.parseError(result.exception))
            }
            else -> Unit
        }
    }
