package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.ArtistDetail
import com.symelix.melomusic.core.model.Home
import com.symelix.melomusic.core.model.HomeSection
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.Slider
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.core.model.SubMenu
import com.symelix.melomusic.core.model.TopChart

/**
 * Sample song marked downloaded, with the nullable playlist and up-next fields left null.
 */
internal val previewSong = Song(
    id = "21795",
    title = "မိုး (moe)",
    albumTitle = "မိုး (moe)",
    coverImage = "previewUrl.mp3",
    artist = "ALFA",
    relatedArtist = listOf(),
    subMenu = SubMenu(
        addToPlaylist = false,
        addToQueue = true,
        likeSong = true
    ),
    albumId = "GADIALB00003522",
    playEndpoint = 12018,
    durationTime = "3538",
    streamUrl = "",
    youtubeVideoId = "",
    isLiked = false,
    isVideo = false,
    videoUrl = "abc",
    isAutoPlaySong = 1,
    isExplicit = false,
    isDownload = MeloDownloadState.DOWNLOADED,
    radioPlaylistId = null,
    recommendedPlaylist = null,
    upNext = null
)

/**
 * A single artist owning exactly one album, used for previews of the artist detail section.
 */
internal val artistDetailList = listOf(
    ArtistDetail(
        browseId = "1",
        name = "Test",
        thumbnail = "Test",
        description = "",
        radioAvailable = false,
        showViewMore = false,
        playEndpoint = 3L,
        subscribers = 3,
        topSongs = listOf(),
        totalAlbums = 3,
        albums = listOf(
            AlbumMini(
                browseId = "1",
                title = "Test",
                thumbnail = "Test",
                description = "",
                showViewMore = false
            )
        ),
        singles = listOf(),
        similarArtistsSections = 0,
        totalVideos = 0,
        videos = listOf(),
        wasPlayed = false,
        totalSongs = 0,
        playlists = listOf(),
        fanMadePlaylistPlayed = false,
        fanMadePlaylistId = ""
    )
)

/**
 * Long title and subtitle exercise text overflow and wrapping in item layouts.
 */
private val previewSectionItem = HomeSectionItem(
    id = "1",
    thumbnail = "",
    title = "မိုးရာသီ သီချင်းများ aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa",
    subtitle = "မိုးရာသီ သီချင်းများ aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa",
    endPoint = "1",
    isVerified = false,
    hexCode = "",
    buttonText = "",
    songCount = 1
)

/**
 * The items get distinct ids 1, 2 and 3 because section keys combine type and id, and a repeated
 * id would clash in the lazy list.
 */
private val previewRecentSection = HomeSection(
    items = listOf(
        previewSectionItem,
        previewSectionItem.copy(id = "2", title = "Moe Songs", subtitle = "Moe Songs", endPoint = "10"),
        previewSectionItem.copy(id = "3", title = "Moe Songs", subtitle = "Moe Songs", endPoint = "55")
    ),
    id = "recent_section",
    playEndpoint = 1,
    title = "မိုးရာသီ သီချင်းများ",
    type = SectionType.RECENT,
    shouldShowLikedButton = true,
    shouldShowGradient = true
)

/**
 * Identical to the base item except verified, so previews can show the verified variant.
 */
internal val previewArtistSectionItem = previewSectionItem.copy(isVerified = true)

/**
 * Reuses the recent section's items under the ALBUM type; each entry here becomes its own preview.
 */
internal val previewSections = sequenceOf(
    previewRecentSection.copy(title = "မိုးရာသီ သီချင်းများ", type = SectionType.ALBUM)
)

/**
 * Built from previewSections, so whole-screen and single-section previews share the same items.
 * The top chart stays empty.
 */
internal val previewHomeData = Home(
    sliders = listOf(Slider(id = "slider_1", title = "Slider 1", thumbnail = "", url = "", type = null)),
    sections = previewSections.toList(),
    topChart = TopChart(
        title = "",
        items = listOf()
    )
)
