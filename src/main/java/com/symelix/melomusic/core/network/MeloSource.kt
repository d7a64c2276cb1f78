/*
 * Declares the suspend network calls for browsing the music catalogue and for account settings.
 * Every call wraps its value in NetworkResult. Paged calls take a page number and return one page
 * as PaginateData, while the others return a single model, a list or a plain String.
 */
package com.symelix.melomusic.core.network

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
import com.symelix.melomusic.core.model.Ringtune
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.model.pagination.PaginateData

interface MeloSource {
    suspend fun checkForUpdates(): NetworkResult<MeloVersionUpdate>

    suspend fun getHome(): NetworkResult<Home>

    suspend fun getPickForYou(): NetworkResult<List<Song>>

    suspend fun getGenres(): NetworkResult<List<Genre>>

    suspend fun getGenreDetail(id: String): NetworkResult<GenreDetail>

    /**
     * One call serves every SectionType, so its items come back as HomeSectionItem rather than as
     * one concrete model.
     */
    suspend fun getSectionDetail(
        sectionId: String,
        sectionType: SectionType,
        page: Int
    ): NetworkResult<PaginateData<HomeSectionItem>>

    suspend fun getGenreArtists(genreId: String, page: Int): NetworkResult<PaginateData<Artist>>

    suspend fun getGenreAlbums(genreId: String, page: Int): NetworkResult<PaginateData<AlbumMini>>

    suspend fun getAds(): NetworkResult<MeloAds>

    suspend fun generateDeepLink(songId: String): NetworkResult<String>

    /**
     * Delivers the album and its ringtune list together as one Pair, in a single result.
     */
    suspend fun fetchRingtunes(albumId: String): NetworkResult<Pair<Album, List<Ringtune>>>

    suspend fun toggleNotification(): NetworkResult<UserDomain>

    suspend fun updateToken(token: String): NetworkResult<Unit>
}
