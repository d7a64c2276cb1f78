/*
 * Switches the download control between an icon and a progress bar to match a download state. Not
 * downloaded and downloaded both show the icon, each with its own drawable. Downloading shows only
 * the progress bar. Any other state leaves both views as they are.
 */
package com.symelix.melomusic.features.library.playlist.userplaylist.detail

import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.design.R as designR
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show

internal fun UserPlaylistDetailFragment.renderDownloadState(state: MeloDownloadState) {
    when (state) {
        MeloDownloadState.NOT_DOWNLOADED -> {
            binding.pbDownload.gone()
            binding.ivDownload.show()
            // Each visible state sets the image again, because one view shows both drawables.
            binding.ivDownload.setImageResource(designR.drawable.ic_download_new)
        }

        MeloDownloadState.DOWNLOADING -> {
            binding.ivDownload.gone()
            binding.pbDownload.show()
        }

        MeloDownloadState.DOWNLOADED -> {
            binding.pbDownload.gone()
            binding.ivDownload.show()
            binding.ivDownload.setImageResource(designR.drawable.ic_downloaded_red)
        }

        else -> {
            //Do Nothing.
        }
    }
}
