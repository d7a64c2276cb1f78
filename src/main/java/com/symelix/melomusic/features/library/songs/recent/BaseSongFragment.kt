package com.symelix.melomusic.features.library.songs.recent

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.symelix.melomusic.uamp.PlaybackFragment

/**
 * A playable song list screen whose subclass supplies its view binding.
 */
abstract class BaseSongFragment<VB : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    PlaybackFragment(contentLayoutId) {

    abstract val binding: VB
}
