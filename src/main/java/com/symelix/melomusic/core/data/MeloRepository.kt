/*
 * Defines the suspend-based data contract for the app's catalog, home sections, genres, ads,
 * recommendations, push token, notification setting, ringtunes and deep links. Every suspend call
 * returns a NetworkResult, so callers branch on success or error instead of catching exceptions
 * from this layer. The two non-suspend getters return non-null values and, in the shown
 * implementation, read state saved by a prior successful fetchRingtunes call.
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

interface MeloRepository {
    suspend fun checkForUpdates(): NetworkResult<MeloVersionUpdate>
    suspend fun getHome(): NetworkResult<Home>
    /**
     * Paged lookup where page selects which slice of the section identified by sectionId and
     * sectionType comes back.
     */
    suspend fun getSectionDetail(
        sectionId: String,
        sectionType: SectionType,
        page: Int
    ): NetworkResult<PaginateData<HomeSectionItem>>

    suspend fun getGenres(): NetworkResult<List<Genre>>
    suspend fun getAds(): NetworkResult<MeloAds>
    suspend fun getPickForYou(): NetworkResult<List<Song>>
    suspend fun getGenreDetail(id: String): NetworkResult<GenreDetail>
    suspend fun getGenreAlbums(genreId: String, page: Int): NetworkResult<PaginateData<AlbumMini>>
    suspend fun getGenreArtists(genreId: String, page: Int): NetworkResult<PaginateData<Artist>>
    suspend fun updateToken(token: String): NetworkResult<Unit>
    suspend fun toggleNotification(): NetworkResult<UserDomain>
    suspend fun fetchRingtunes(albumId: String): NetworkResult<List<Ringtune>>
    suspend fun generateDeepLink(songId: String): NetworkResult<String>

    /**
     * Call only after fetchRingtunes has succeeded, because the implementation throws otherwise.
     */
    fun getRingtuneAlbum(): Album
    fun getRingtune(partner: Partner): Ringtune
}
