/*
 * Maps each download state of the shown album onto the download icon and progress bar of
 * AlbumDetailFragment. For the finished states, it also records the album in the view model
 * through saveToDownload or removeFromDownload.
 */
package com.symelix.melomusic.features.album

import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.design.R
import com.symelix.melomusic.extensions.gone
import com.symelix.melomusic.extensions.show

class DownloadStateCollector(
    private val fragment: AlbumDetailFragment
) {
    suspend fun collect(state: MeloDownloadState) {
        when (state) {
            // Hides progress, shows the plain icon and removes the album from the download
            // records. The removal only happens once albumDetail is loaded.
            MeloDownloadState.NOT_DOWNLOADED -> {
                fragment.binding.pbDownload.gone()
                fragment.binding.ivDownload.show()
                fragment.binding.ivDownload.setImageResource(R.drawable.ic_download_new)
                fragment.viewModel.albumDetail?.let {
                    fragment.viewModel.removeFromDownload(it.id)
                }
            }

            // Shows the downloaded icon and saves the album. With albumDetail null, only the views
            // change.
            MeloDownloadState.DOWNLOADED -> {
                fragment.binding.pbDownload.gone()
                fragment.binding.ivDownload.show()
                fragment.binding.ivDownload.setImageResource(R.drawable.ic_downloaded_red)
                fragment.viewModel.albumDetail?.let {
                    fragment.viewModel.saveToDownload(it)
                }
            }

            // Only swaps the icon for the progress bar; no view-model call is made. Any other
            // state leaves the views untouched.
            MeloDownloadState.DOWNLOADING -> {
                fragment.binding.ivDownload.gone()
                fragment.binding.pbDownload.show()
            }

            else -> {}
        }
    }
}
