/*
 * Implements MeloRepository by forwarding each call to MeloSource, with fetchRingtunes as the one
 * method that also keeps state. A successful ringtune fetch stores the album and the ringtune list
 * in fields. The synchronous getters getRingtuneAlbum and getRingtune then read those fields, so
 * they depend on fetchRingtunes having succeeded first.
 */
package com.symelix.melomusic.core.data

import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Genre
import com.symelix.melomusic.core.model.GenreDetail
import com.symelix.melomusic.core.model.Home
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.MeloAds
import com.symelix.melomusic.core.model.MeloVersionUpdate
import com.symelix.melomusic.core.model.Partner
import com.symelix.melomusic.core.model.Ringtune
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.MeloSource
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton within its injection component, the cached ringtune album and list are shared by
 * every caller that receives this repository.
 */
@Singleton
class MeloRepositoryImpl @Inject constructor(
    private val meloSource: MeloSource
) : MeloRepository {
    /**
     * Null until the first successful fetchRingtunes; later successes overwrite it, and failures
     * leave the previous value in place.
     */
    private var ringtuneAlbum: Album? = null
    private var ringtunes = listOf<Ringtune>()

    override suspend fun checkForUpdates(): NetworkResult<MeloVersionUpdate> {
        return meloSource.checkForUpdates()
    }

    override suspend fun getHome(): NetworkResult<Home> {
        return meloSource.getHome()
    }

    override suspend fun getSectionDetail(
        sectionId: String,
        sectionType: SectionType,
        page: Int
    ): NetworkResult<PaginateData<HomeSectionItem>> {
        return meloSource.getSectionDetail(sectionId, sectionType, page)
    }

    override suspend fun fetchRingtunes(albumId: String): NetworkResult<List<Ringtune>> {
        // The source yields an album paired with its ringtunes, so an error is rewrapped into a
        // new Error of the list type instead of being returned as is.
        return when (val ringtuneList = meloSource.fetchRingtunes(albumId)) {
            is NetworkResult.Error -> NetworkResult.Error(ringtuneList.exception)
            is NetworkResult.Success -> {
                // Both fields are set before returning, so a caller that sees Success can
                // immediately use getRingtuneAlbum and getRingtune.
                ringtuneAlbum = ringtuneList.data.first
                ringtunes = ringtuneList.data.second
                NetworkResult.Success(ringtunes)
            }
        }
    }

    override suspend fun getGenres(): NetworkResult<List<Genre>> {
        return meloSource.getGenres()
    }

    override suspend fun getGenreDetail(id: String): NetworkResult<GenreDetail> {
        return meloSource.getGenreDetail(id)
    }

    override suspend fun getGenreAlbums(
        genreId: String,
        page: Int
    ): NetworkResult<PaginateData<AlbumMini>> {
        return meloSource.getGenreAlbums(genreId, page)
    }

    override suspend fun getGenreArtists(
        genreId: String,
        page: Int
    ): NetworkResult<PaginateData<Artist>> {
        return meloSource.getGenreArtists(genreId, page)
    }

    override fun getRingtuneAlbum(): Album {
        // Throws NullPointerException if no fetchRingtunes call has succeeded yet.
        return ringtuneAlbum!!
    }

    override fun getRingtune(partner: Partner): Ringtune {
        // Returns the first cached ringtune whose partner equals the argument, and throws
        // NullPointerException if none matches, including when the list is still empty.
        return ringtunes.find { it.partner == partner }!!
    }

    override suspend fun updateToken(token: String): NetworkResult<Unit> {
        return meloSource.updateToken(token)
    }

    override suspend fun toggleNotification(): NetworkResult<UserDomain> {
        return meloSource.toggleNotification()
    }

    override suspend fun getAds(): NetworkResult<MeloAds> {
        return meloSource.getAds()
    }

    override suspend fun getPickForYou(): NetworkResult<List<Song>> {
        return meloSource.getPickForYou()
    }

    override suspend fun generateDeepLink(songId: String): NetworkResult<String> {
        return meloSource.generateDeepLink(songId)
    }
}
