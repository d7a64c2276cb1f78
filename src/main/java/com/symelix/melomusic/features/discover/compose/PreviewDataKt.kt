/*
 * Defines top-level sample models that the preview providers in this package hand to Compose
 * previews. A base HomeSectionItem is copied into a three-item recent section. That section is
 * copied again with type ALBUM to form previewSections, and previewHomeData wraps previewSections
 * as a list, alongside one slider and an empty top chart. previewSong and artistDetailList are
 * built separately from this chain of sections.
 */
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
 * A song marked DOWNLOADED and not playing, with no lyric file, lyric colours or state; nameMM and
 * nameEn hold the same text, and gadiId and albumId share one value.
 */
internal val previewSong = Song(
    id = "21795",
    nameMM = "မိုး (moe)",
    nameEn = "မိုး (moe)",
    audioUrl = "previewUrl.mp3",
    artistsString = "ALFA",
    artistsList = listOf(),
    subMenu = SubMenu(
        isFree = false,
        isStore = true,
        isStreaming = true
    ),
    gadiId = "GADIALB00003522",
    commentCount = 0,
    albumId = "GADIALB00003522",
    image = "",
    shareUrl = "",
    isFavourite = false,
    isPurchased = false,
    lyricFile = null,
    state = null,
    isPlaying = false,
    downloadState = MeloDownloadState.DOWNLOADED,
    lyricBackgroundColor = null,
    lyricTextColor = null,
    lyricTextActiveColor = null
)

/**
 * Holds exactly one ArtistDetail, which has one AlbumMini in albums while albumCounts is 3,
 * followerCount is 3, and every other list is empty.
 */
internal val artistDetailList = listOf(
    ArtistDetail(
        id = "1",
        name = "Test",
        image = "Test",
        description = "",
        verified = false,
        followerCount = 3L,
        songCounts = 0,
        songs = listOf(),
        albumCounts = 3,
        albums = listOf(
            AlbumMini(
                id = "1",
                name = "Test",
                desc = "",
                image = "Test",
                isFavorite = false
            )
        ),
        featuredAlbums = listOf(),
        featuredAlbumCounts = 0,
        videoCount = 0,
        videos = listOf(),
        showMoreVideo = false,
        playlistCount = 0,
        playlists = listOf(),
        showMorePlaylist = false,
        shareUrl = ""
    )
)

/**
 * Base item that the section and the artist item below copy; name and desc share one long string
 * ending in a run of the letter a, while image, youtubeId and audioUrl are empty.
 */
private val previewSectionItem = HomeSectionItem(
    id = "1",
    image = "",
    desc = "မိုးရာသီ သီချင်းများ aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa",
    name = "မိုးရာသီ သီချင်းများ aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa",
    order = "1",
    isArtistVerified = false,
    youtubeId = "",
    audioUrl = "",
    videoCount = 1
)

/**
 * Holds three items: the base one, plus two copies with ids 2 and 3 and order strings "10" and
 * "55"; order is a String on items but an Int on the section.
 */
private val previewRecentSection = HomeSection(
    sectionItems = listOf(
        previewSectionItem,
        previewSectionItem.copy(id = "2", name = "Moe Songs", desc = "Moe Songs", order = "10"),
        previewSectionItem.copy(id = "3", name = "Moe Songs", desc = "Moe Songs", order = "55")
    ),
    id = "recent_section",
    order = 1,
    title = "မိုးရာသီ သီချင်းများ",
    type = SectionType.RECENT,
    hasMore = true,
    showOrdering = true
)

/**
 * Identical to the base item except that isArtistVerified is true.
 */
internal val previewArtistSectionItem = previewSectionItem.copy(isArtistVerified = true)

/**
 * Holds one element: the recent section copied with type ALBUM and the same title, so its id stays
 * recent_section and its three items, hasMore and showOrdering carry over.
 */
internal val previewSections = sequenceOf(
    previewRecentSection.copy(title = "မိုးရာသီ သီချင်းများ", type = SectionType.ALBUM)
)

/**
 * Converting previewSections to a list gives sections the same single ALBUM section that
 * HomeSectionProvider yields; the one slider has a null deeplink, and the top chart has an empty
 * title and no songs.
 */
internal val previewHomeData = Home(
    sliders = listOf(Slider(id = "slider_1", name = "Slider 1", link = "", image = "", deeplink = null)),
    sections = previewSections.toList(),
    topCharts = TopChart(
        title = "",
        songs = listOf()
    )
)
