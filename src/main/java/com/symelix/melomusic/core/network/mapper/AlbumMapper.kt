/*
 * Builds domain albums from network album payloads, handing songs, artists and prices to their own
 * mappers and release dates to DateUtils. The full map requires a payload and recurses into
 * related albums, while the two mini conversions accept null and fill gaps with empty strings. The
 * album type text is matched to AlbumType at the end.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.DateUtils
import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.AlbumType
import com.symelix.melomusic.core.network.model.response.AlbumData
import com.symelix.melomusic.core.network.model.response.AlbumMiniData
import javax.inject.Inject

class AlbumMapper @Inject constructor(
    private val dateUtils: DateUtils,
    private val songMapper: SongMapper,
    private val artistMapper: ArtistMapper,
    private val priceMapper: PriceMapper,
) {

    @Throws(InvalidDataException::class)
    fun map(input: AlbumData?): Album {
        // Only the top-level album is required; the nested fields below are defaulted or mapped
        // rather than checked.
        val album = input ?: throw InvalidDataException("Album should not be null.")

        // releaseYear and releaseDate both come from the same releaseDate value, and each becomes
        // empty when DateUtils returns null. view_count defaults to 0 but playCount is passed on
        // unchanged. mapNotNull drops any song or artist that the item mappers turn into null, and
        // related albums are mapped by this class's own map.
        return Album(
            id = album.id,
            name = album.name_mm.orEmpty(),
            price = priceMapper.map(album.prices),
            image = album.image.orEmpty(),
            releaseYear = dateUtils.getYear(album.releaseDate).orEmpty(),
            releaseDate = dateUtils.formatReleaseDate(album.releaseDate).orEmpty(),
            playCount = album.playCount,
            view_count = album.view_count ?: 0,
            artistNames = album.artistNames.orEmpty(),
            subMenu = album.sub_menu.toDomain(),
            isFavourite = album.isFavourite,
            isPurchased = album.is_purchased,
            number_of_track = album.number_of_track,
            shareUrl = album.deeplinkUrl.orEmpty(),
            gadiAlbumId = album.gadialbum?.gadi_id.orEmpty(),
            songList = album.songList?.mapNotNull { songMapper.map(it) }.orEmpty(),
            artists = album.artists?.mapNotNull { artistMapper.map(it) }.orEmpty(),
            featureArtists = album.feats?.mapNotNull { artistMapper.map(it) }.orEmpty(),
            relatedAlbums = album.relatedAlbums?.map { map(it) }.orEmpty(),
            copyright = album.copyright.orEmpty(),
            hasMoreRelatedAlbums = album.hasMoreRelatedAlbums.orFalse(),
            relatedAlbumCount = album.relatedAlbumCount.orZero(),
            type = album.type.toAlbumType(),
        )
    }

    /**
     * This never throws. A null input gives an AlbumMini with empty strings, and isFavorite is
     * always false.
     */
    fun mapMini(input: AlbumData?): AlbumMini {
        return AlbumMini(
            id = input?.id.orEmpty(),
            name = input?.name_mm.orEmpty(),
            desc = input?.artistNames.orEmpty(),
            image = input?.image.orEmpty(),
            isFavorite = false,
        )
    }

    /**
     * The mini payload has no artist names field; its desc is passed on as desc.
     */
    fun map(input: AlbumMiniData?): AlbumMini {
        return AlbumMini(
            id = input?.id.orEmpty(),
            name = input?.nameMm.orEmpty(),
            desc = input?.desc.orEmpty(),
            image = input?.image.orEmpty(),
            isFavorite = false,
        )
    }

    /**
     * The match is exact and case-sensitive, so "Album", "EP" or null all give AlbumType.Unknown.
     */
    private fun String?.toAlbumType(): AlbumType {
        return when (this) {
            "album" -> AlbumType.Album
            "single" -> AlbumType.Single
            "ep" -> AlbumType.EP
            else -> AlbumType.Unknown
        }
    }
}
