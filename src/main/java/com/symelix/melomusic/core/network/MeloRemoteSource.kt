/*
 * Turns the app's remote HTTP calls into domain models wrapped in NetworkResult, implementing
 * MeloSource. Each method makes one request through MeloApiService or GenreService and checks the
 * HTTP outcome, then whether a body is present, then any status the body reports. Only then does
 * it map the payload, either with one of the injected mappers or by building the model inline.
 * Paged endpoints copy the response's meta.pagination block into PaginateData. The class keeps no
 * state between calls. Apart from logging, the only write it makes itself is toggleNotification
 * storing the returned user through UserAccountHelper.
 */
package com.symelix.melomusic.core.network

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.MeloException
import com.valneria.common.android.NetworkResult
import com.valneria.common.android.doOnSuccess
import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Genre
import com.symelix.melomusic.core.model.GenreDetail
import com.symelix.melomusic.core.model.Home
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.MeloAds
import com.symelix.melomusic.core.model.MeloDeeplink
import com.symelix.melomusic.core.model.MeloVersionUpdate
import com.symelix.melomusic.core.model.Partner
import com.symelix.melomusic.core.model.Ringtune
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.Track
import com.symelix.melomusic.core.model.UserDomain
import com.symelix.melomusic.core.model.pagination.PaginateData
import com.symelix.melomusic.core.network.mapper.AlbumMapper
import com.symelix.melomusic.core.network.mapper.ArtistMapper
import com.symelix.melomusic.core.network.mapper.GenreMapper
import com.symelix.melomusic.core.network.mapper.HomeMapper
import com.symelix.melomusic.core.network.mapper.SectionMapper
import com.symelix.melomusic.core.network.mapper.SongMapper
import com.symelix.melomusic.core.network.mapper.UserMapper
import com.symelix.melomusic.core.network.model.response.ApiStatus
import com.symelix.melomusic.core.network.service.GenreService
import com.symelix.melomusic.core.network.service.MeloApiService
import com.symelix.melomusic.core.network.utils.mapGeneralException
import com.symelix.melomusic.core.network.utils.mapHttpException
import com.symelix.melomusic.core.network.utils.parseErrorFromStatus
import com.symelix.melomusic.core.pref.UserAccountHelper
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Every method returns a NetworkResult instead of throwing: a non-2xx response goes through
 * mapHttpException, a 2xx response with no body becomes InvalidDataException, and a 2xx body whose
 * status reports an error becomes the error that parseErrorFromStatus returns. Anything thrown,
 * including from mappers, is caught and passed through mapGeneralException; coroutine
 * cancellation is rethrown.
 */
internal class MeloRemoteSource
/**
 * All dependencies come in through constructor injection. Within this class, userAccountHelper is
 * read only by toggleNotification, which hands it each successfully mapped user.
 */
@Inject
constructor(
    private val meloApiService: MeloApiService,
    private val genreService: GenreService,
    private val homeMapper: HomeMapper,
    private val albumMapper: AlbumMapper,
    private val userMapper: UserMapper,
    private val genreMapper: GenreMapper,
    private val artistMapper: ArtistMapper,
    private val sectionMapper: SectionMapper,
    private val songMapper: SongMapper,
    internal val userAccountHelper: UserAccountHelper,
) : MeloSource {
    // Returns the album paired with its ringtunes. Each ringtune's partner is resolved from
    // free-text partner_name. A name that matches no known partner throws inside the mapping, so
    // the whole call fails with the mapped general error rather than dropping just that ringtune.
    override suspend fun fetchRingtunes(albumId: String): NetworkResult<Pair<Album, List<Ringtune>>> {
        return try {
            // The return@run statements end only the run block. Its value becomes the value of the
            // try expression, which the function then returns.
            meloApiService.fetchRingtunes(albumId).run {
                if (!this.isSuccessful) {
                    // A non-2xx status is checked before the body is read, so an error response
                    // never reaches the mappers.
                    return@run NetworkResult.Error(
                        mapHttpException(
                            code(),
                            message(),
                        )
                            .also { Timber.e(it) },
                    )
                }
                // If body() is null, the let is skipped and the trailing elvis yields
                // InvalidDataException.
                body()
                    ?.let { responseData ->
                        // A successful response may still carry an error status
                        (responseData as? ApiStatus)?.let { parseErrorFromStatus(it) }?.let { return@run it }

                        // A missing ringtunes list becomes an empty list, so a valid album with no
                        // ringtunes still succeeds.
                        NetworkResult.Success(
                            data = (
                                albumMapper.map(responseData.album) to
                                    responseData.ringtunes?.map { ringtune ->
                                        val partnerName = ringtune.partner_name.orEmpty()
                                        val partner =
                                            when {
                                                // Because this branch is checked first, a name
                                                // containing "mpt" anywhere is classed as MPT even
                                                // if it also contains another partner's keyword.
                                                partnerName.contains("mpt", ignoreCase = true) -> Partner.MPT
                                                partnerName.contains("ooredoo", ignoreCase = true) -> Partner.Ooredoo
                                                // Names containing either "telenor" or "atom" map to
                                                // the same Partner.Atom value.
                                                partnerName.contains("telenor", ignoreCase = true) ||
                                                    partnerName.contains("atom", ignoreCase = true) -> Partner.Atom
                                                partnerName.contains("mytel", ignoreCase = true) -> Partner.MyTel
                                                else -> throw MeloException("Unknown partner: ${ringtune.partner_name}")
                                            }

                                        // partnerName keeps the raw text from the response, while
                                        // partner holds the resolved value.
                                        Ringtune(
                                            partnerName = partnerName,
                                            smsCode = ringtune.sms_code.orEmpty(),
                                            tracks =
                                                ringtune.ringtune_tracks?.map { track ->
                                                    Track(
                                                        name = track.name.orEmpty(),
                                                        nameMm = track.name_mm.orEmpty(),
                                                        verse1 = track.code1.orEmpty(),
                                                        verse2 = track.code2.orEmpty(),
                                                        chorus = track.code3.orEmpty(),
                                                    )
                                                }
                                                    .orEmpty(),
                                            partner = partner,
                                        )
                                    }
                                    .orEmpty()
                                ),
                        )
                    } ?: NetworkResult.Error(InvalidDataException())
            }
        } catch (e: Throwable) {
            // Coroutine cancellation must propagate rather than be turned into an Error result.
            // Otherwise a cancelled caller would keep running with a failure value. Every other
            // method here rethrows it the same way.
            if (e is CancellationException) throw e
            // The explicit return exits the function from inside the catch block. The other
            // methods instead let the catch expression become the try's value.
            return NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // A null data list is an error, but an empty list is returned as a successful empty result.
    override suspend fun getGenres(): NetworkResult<List<Genre>> {
        return try {
            val response = genreService.getGenres()
            val data = response.body()

            // The body is read before isSuccessful is checked. On a non-2xx response it is simply
            // unused, and the code falls through to mapHttpException below.
            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(InvalidDataException())
                }

                // The status check runs before data is inspected, so an error status in the body
                // wins even when data is also present.
                parseErrorFromStatus(data.status, data.message)?.let { return it }

                // mapNotNull drops any genre the mapper turns into null, so the result can be
                // shorter than the response list.
                val genres = data.data?.mapNotNull { genreData ->
                    genreMapper.map(genreData)
                }

                return if (genres != null) {
                    NetworkResult.Success(genres)
                } else {
                    NetworkResult.Error(InvalidDataException())
                }
            }

            // This point is reached only when the response was not successful, because every
            // successful path returns above.
            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also {
                    Timber.e(it)
                },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    override suspend fun getGenreDetail(id: String): NetworkResult<GenreDetail> {
        return try {
            // The request always asks for a limit of 10. Callers of getGenreDetail cannot change
            // it.
            val response = genreService.getGenreDetails(genreId = id, limit = 10)
            val data = response.body()

            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(InvalidDataException())
                }

                parseErrorFromStatus(data.status, data.message)?.let { return it }

                // genre is null either when data.data is absent or when the mapper returns null.
                // Both cases become InvalidDataException.
                val genre = data.data?.let { genreMapper.map(it) }
                if (genre != null) {
                    return NetworkResult.Success(genre)
                }
                return NetworkResult.Error(InvalidDataException())
            }

            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also {
                    Timber.e(it)
                },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // Null entries in the album list are skipped and a missing list becomes empty. The pagination
    // block, however, is required.
    override suspend fun getGenreAlbums(
        genreId: String,
        page: Int,
    ): NetworkResult<PaginateData<AlbumMini>> {
        return try {
            val response = genreService.getGenreAlbums(genreId = genreId, page = page)
            val data = response.body()

            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(InvalidDataException())
                }

                parseErrorFromStatus(data.status, data.message)?.let { return it }

                // Despite the name genres, this list holds AlbumMini values mapped from the album
                // items.
                val genres = data.data?.mapNotNull { item ->
                    item?.let {
                        albumMapper.mapMini(it)
                    }
                }.orEmpty()

                // Each missing pagination field defaults to 0. For example, total 25, per_page 10
                // and current_page null give PaginateData(25, 10, count or 0, 0, total_pages or 0,
                // items).
                val pagination = data.meta?.pagination
                return if (pagination != null) {
                    NetworkResult.Success(
                        PaginateData(
                            pagination.total ?: 0,
                            pagination.per_page ?: 0,
                            pagination.count ?: 0,
                            pagination.current_page ?: 0,
                            pagination.total_pages ?: 0,
                            genres,
                        ),
                    )
                } else {
                    // Without a pagination block the call fails, even if the item list parsed
                    // fine.
                    NetworkResult.Error(InvalidDataException())
                }
            }

            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also { Timber.e(it) },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // This follows the same steps as getGenreAlbums, but maps each non-null item with artistMapper
    // into Artist.
    override suspend fun getGenreArtists(
        genreId: String,
        page: Int,
    ): NetworkResult<PaginateData<Artist>> {
        return try {
            val response = genreService.getGenreArtists(genreId = genreId, page = page)
            val data = response.body()

            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(InvalidDataException())
                }

                parseErrorFromStatus(data.status, data.message)?.let { return it }

                val genres = data.data?.mapNotNull { item ->
                    item?.let {
                        artistMapper.map(it)
                    }
                }.orEmpty()

                val pagination = data.meta?.pagination
                return if (pagination != null) {
                    NetworkResult.Success(
                        PaginateData(
                            pagination.total ?: 0,
                            pagination.per_page ?: 0,
                            pagination.count ?: 0,
                            pagination.current_page ?: 0,
                            pagination.total_pages ?: 0,
                            genres,
                        ),
                    )
                } else {
                    NetworkResult.Error(InvalidDataException())
                }
            }

            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also { Timber.e(it) },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // Fields default as follows: name and type become empty, forceUpdate becomes false,
    // description stays nullable, and code is mandatory.
    override suspend fun checkForUpdates(): NetworkResult<MeloVersionUpdate> {
        return try {
            val response = meloApiService.checkForUpdates()
            val data = response.body()

            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(InvalidDataException())
                }
                parseErrorFromStatus(data.status, data.message)?.let { return it }

                // A body whose data field is absent is treated as invalid, even after a successful
                // status check.
                val update = data.data ?: return NetworkResult.Error(InvalidDataException())

                // A missing code is thrown as InvalidDataException inside the try. It therefore
                // goes through the catch block, where mapGeneralException maps it and it is
                // logged. The earlier InvalidDataException cases, by contrast, are returned
                // directly and not logged.
                return NetworkResult.Success(
                    MeloVersionUpdate(
                        name = update.name.orEmpty(),
                        code = update.code ?: throw InvalidDataException(),
                        description = update.description,
                        type = update.type.orEmpty(),
                        forceUpdate = update.forceUpdate ?: false,
                    ),
                )
            }

            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also {
                    Timber.e(it)
                },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // The returns inside run here are plain returns, which leave getHome directly. Nothing runs
    // after the run block, so that is enough.
    override suspend fun getHome(): NetworkResult<Home> {
        return try {
            meloApiService.getHome().run {
                val data = body()
                if (this.isSuccessful) {
                    if (data == null) {
                        return NetworkResult.Error(InvalidDataException())
                    }
                    (data as? ApiStatus)?.let { parseErrorFromStatus(it) }?.let { return it }

                    // The whole body is handed to homeMapper. Any validation of nested sections
                    // happens there, and anything it throws is caught below.
                    return NetworkResult.Success(homeMapper.map(data))
                }

                return NetworkResult.Error(
                    mapHttpException(
                        code(),
                        message(),
                    ).also { Timber.e(it) },
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // sectionType is not sent to the API. It is used only to tell the mapper how to build each
    // item.
    override suspend fun getSectionDetail(
        sectionId: String,
        sectionType: SectionType,
        page: Int,
    ): NetworkResult<PaginateData<HomeSectionItem>> {
        return try {
            // The request uses only sectionId and page.
            val response = meloApiService.getSectionDetail(sectionId, page)
            val data = response.body()

            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(
                        InvalidDataException(),
                    )
                }
                parseErrorFromStatus(data.status, data.message)?.let { return it }

                val items = data.data?.mapNotNull { item ->
                    item?.let {
                        // Every item is mapped with showOrdering false and index 0, so paged
                        // section items carry no position from this list.
                        sectionMapper.mapSectionItem(
                            item = it,
                            showOrdering = false,
                            index = 0,
                            type = sectionType,
                        )
                    }
                }.orEmpty()

                val pagination = data.meta?.pagination
                return if (pagination != null) {
                    NetworkResult.Success(
                        PaginateData(
                            pagination.total ?: 0,
                            pagination.per_page ?: 0,
                            pagination.count ?: 0,
                            pagination.current_page ?: 0,
                            pagination.total_pages ?: 0,
                            items,
                        ),
                    )
                } else {
                    // As with the other paged calls, a response without meta.pagination fails even
                    // if items were parsed.
                    NetworkResult.Error(InvalidDataException())
                }
            }

            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also {
                    Timber.e(it)
                },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // The ad is returned even when no deeplink can be built. In that case deeplink is simply null.
    override suspend fun getAds(): NetworkResult<MeloAds> {
        return try {
            val response = meloApiService.ads()
            val data = response.body()

            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(
                        InvalidDataException(),
                    )
                }
                parseErrorFromStatus(data.status, data.message)?.let { return it }

                // An absent data field is invalid, but individual missing ad fields below are
                // tolerated.
                val adsData = data.data ?: return NetworkResult.Error(InvalidDataException())

                // The type is compared case-insensitively. A null or unrecognised type falls to
                // else and gives no deeplink.
                val deeplink =
                    when {
                        // For album, album_list and playlist, the target comes from type_id. If
                        // type_id is missing, the let yields null rather than failing.
                        adsData.type.equals("album", true) ->
                            adsData.type_id?.let {
                                MeloDeeplink.Album(it)
                            }

                        adsData.type.equals(
                            "album_list",
                            true,
                        ) ->
                            adsData.type_id?.let {
                                MeloDeeplink.Collection(
                                    it,
                                )
                            }

                        adsData.type.equals(
                            "playlist",
                            true,
                        ) ->
                            adsData.type_id?.let {
                                MeloDeeplink.Playlist(it)
                            }

                        // The url type reads the url field instead of type_id.
                        adsData.type.equals("url", true) ->
                            adsData.url?.let { MeloDeeplink.Link(it) }

                        else -> null
                    }

                // A missing id or image becomes an empty string.
                return NetworkResult.Success(
                    data =
                        MeloAds(
                            id = adsData.id.orEmpty(),
                            image = adsData.image.orEmpty(),
                            deeplink = deeplink,
                        ),
                )
            }

            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also {
                    Timber.e(it)
                },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // Only the outcome matters. The body is checked for presence and status, but its content is
    // otherwise ignored, and success carries Unit.
    override suspend fun updateToken(token: String): NetworkResult<Unit> {
        return try {
            val response = meloApiService.updateToken(token)
            val data = response.body()

            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(
                        InvalidDataException(),
                    )
                }
                (data as? ApiStatus)?.let { parseErrorFromStatus(it) }?.let { return it }

                return NetworkResult.Success(Unit)
            }

            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also {
                    Timber.e(it)
                },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // The returned user replaces the stored account state only on success. A failure leaves
    // UserAccountHelper untouched.
    override suspend fun toggleNotification(): NetworkResult<UserDomain> {
        return try {
            // Every outcome must reach doOnSuccess below, so only return from the run block
            meloApiService.toggleNotification().run {
                val data = body()
                if (this.isSuccessful) {
                    if (data == null) {
                        return@run NetworkResult.Error(InvalidDataException())
                    }
                    (data as? ApiStatus)?.let { parseErrorFromStatus(it) }?.let { return@run it }

                    // The response body itself is the user payload. It is mapped whole by
                    // userMapper, with no inner data field.
                    return@run NetworkResult.Success(userMapper.map(data))
                }

                return@run NetworkResult.Error(
                    mapHttpException(
                        code(),
                        message(),
                    ).also { Timber.e(it) },
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }.doOnSuccess {
            userAccountHelper.update(it)
        }
    }

    // The returns inside run leave getPickForYou directly, which is fine because no
    // post-processing follows.
    override suspend fun getPickForYou(): NetworkResult<List<Song>> {
        return try {
            meloApiService.getPickForYou().run {
                val data = body()
                if (this.isSuccessful) {
                    if (data == null) {
                        return NetworkResult.Error(InvalidDataException())
                    }
                    parseErrorFromStatus(data.status, data.message)?.let { return it }

                    // A missing data list is an error, while an empty one yields Success with no
                    // songs. Any song the mapper maps to null is dropped.
                    val songs = data.data?.mapNotNull { songData ->
                        songMapper.map(songData)
                    }

                    return if (songs != null) {
                        NetworkResult.Success(songs)
                    } else {
                        NetworkResult.Error(InvalidDataException())
                    }
                }

                return NetworkResult.Error(
                    mapHttpException(
                        code(),
                        message(),
                    ).also { Timber.e(it) },
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }

    // The deeplink string is returned exactly as the server sent it.
    override suspend fun generateDeepLink(songId: String): NetworkResult<String> {
        return try {
            // The first argument is always the fixed value "album_song". songId is passed second.
            val response = meloApiService.generateDeepLink("album_song", songId)
            val data = response.body()

            if (response.isSuccessful) {
                if (data == null) {
                    return NetworkResult.Error(InvalidDataException())
                }
                parseErrorFromStatus(data.status, data.message)?.let { return it }

                // Only a null data field is rejected here. Any non-null string is returned as the
                // link.
                return if (data.data != null) {
                    NetworkResult.Success(data.data)
                } else {
                    NetworkResult.Error(InvalidDataException())
                }
            }

            NetworkResult.Error(
                mapHttpException(response.code(), response.message()).also {
                    Timber.e(it)
                },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            NetworkResult.Error(mapGeneralException(e).also { Timber.e(it) })
        }
    }
}
