/*
 * Wraps the fragment's startSubscriptionFlow call as a no-argument action that can be passed as a
 * callback.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

private class StartSubscriptionAction(
    private val fragment: UserPlaylistDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.startSubscriptionFlow()
    }
}
