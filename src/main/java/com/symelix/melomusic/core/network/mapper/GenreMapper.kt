/*
 * Converts genre responses into domain genres, filling missing text with empty strings and missing
 * counts or flags with zero or false. The detail overload reuses the single-genre overload and
 * hands album and artist items to the injected mappers, dropping any item those mappers return
 * null for.
 */
package com.symelix.melomusic.core.network.mapper

import com.valneria.common.android.InvalidDataException
import com.symelix.melomusic.core.model.Genre
import com.symelix.melomusic.core.model.GenreDetail
import com.symelix.melomusic.core.network.model.response.GenreData
import com.symelix.melomusic.core.network.model.response.GenreDetailData
import javax.inject.Inject

class GenreMapper @Inject constructor(
    private val albumMapper: AlbumMapper,
    private val artistMapper: ArtistMapper
) {

    fun map(genreDetail: GenreDetailData): GenreDetail {
        // A detail without a genre cannot be built, so it fails with InvalidDataException rather
        // than returning a placeholder.
        val genre = map(genreDetail.genre) ?: throw InvalidDataException()
        return GenreDetail(
            albumCount = genreDetail.albumCount ?: 0,
            artistCount = genreDetail.artistCount ?: 0,
            hasMoreAlbum = genreDetail.hasMoreAlbum ?: false,
            hasMoreArtist = genreDetail.hasMoreArtist ?: false,
            genre = genre,
            albums = genreDetail.albums?.mapNotNull { albumMapper.mapMini(it) } ?: emptyList(),
            artists = genreDetail.artists?.mapNotNull { artistMapper.map(it) } ?: emptyList()
        )
    }

    fun map(input: GenreData?): Genre? {
        return input?.let {
            // descriptionMm is preferred over descriptionEn when both are present, and shareUrl is
            // always empty here.
            Genre(
                it.id ?: "",
                name = it.name ?: "",
                image = it.image ?: "",
                landscapeImage = it.landscapeImage ?: "",
                description = it.descriptionMm ?: it.descriptionEn ?: "",
                shareUrl = ""
            )
        }
    }
}
