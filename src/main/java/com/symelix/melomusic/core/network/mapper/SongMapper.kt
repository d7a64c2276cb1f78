package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.network.model.response.SongData

import javax.inject.Inject

class SongMapper @Inject constructor(
    private val artistMapper: ArtistMapper,
    private val priceMapper: PriceMapper,
) {
    fun map(input: SongData?): Song? {
        return input?.let {
            // Any exception while building the song turns it into null, so one bad entry is
            // skipped instead of failing the whole list it belongs to.
            runCatching {
                // Download state always starts as NOT_DOWNLOADED here, since it is not read from
                // the response.
                Song(
                    id = it.id,
                    nameMM = it.nameMM,
                    nameEn = it.nameEn,
                    audioUrl = it.audio.orEmpty(),
                    artistsString = it.artistsString,
                    artistsList = it.artistsList.mapNotNull(artistMapper::map),
                    subMenu = it.sub_menu.toDomain(),
                    gadiId = it.gadialbum?.gadi_id.orEmpty(),
                    commentCount = it.commentCount,
                    albumId = it.album_id.orEmpty(),
                    image = it.album_image.orEmpty(),
                    shareUrl = it.shareUrl.orEmpty(),
                    isFavourite = it.isFavourite,
                    isPurchased = it.is_purchased,
                    lyricFile = it.lyricFile,
                    it.state,
                    false,
                    MeloDownloadState.NOT_DOWNLOADED,
                    lyricBackgroundColor = it.lyricBackgroundColor,
                    lyricTextColor = it.lyricTextColor,
                    lyricTextActiveColor = it.lyricTextActiveColor,
                )
            }.getOrNull()
        }
    }

}
