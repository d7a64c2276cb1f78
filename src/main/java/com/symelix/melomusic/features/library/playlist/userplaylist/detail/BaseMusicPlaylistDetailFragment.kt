package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import androidx.annotation.LayoutRes
import com.symelix.melomusic.uamp.PlaybackFragment

/**
 * Base of the playlist detail screens, public and the user's own; T is the playlist type shown.
 */
abstract class BaseMusicPlaylistDetailFragment<T>(@LayoutRes contentLayoutId: Int) :
    PlaybackFragment(contentLayoutId)
