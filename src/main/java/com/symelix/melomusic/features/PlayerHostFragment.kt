package com.symelix.melomusic.features

import com.symelix.melomusic.uamp.PlaybackFragment

/**
 * Base of the list screens shown under the player; playback comes from PlaybackFragment.
 */
abstract class PlayerHostFragment : PlaybackFragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
