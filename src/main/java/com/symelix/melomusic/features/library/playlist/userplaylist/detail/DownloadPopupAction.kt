/*
 * Opens the fragment's offline popup. When the flag is true, a download warning popup is shown
 * first, and the offline popup opens from that popup's callback.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import com.symelix.melomusic.util.MeloPopup

private class DownloadPopupAction(
    private val fragment: UserPlaylistDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(showDownloadWarning: Boolean) {
        if (showDownloadWarning) {
            MeloPopup.showDownloadStoreSongPopup(fragment.requireContext()) {
                fragment.showOfflinePopup()
            }
        } else {
            fragment.showOfflinePopup()
        }
    }
}
