/*
 * Builds the Discover screen as a single scrolling column with three parts: a greeting header, a
 * menu row that stays pinned while scrolling, and a body of banners, a weekly chart and home
 * sections. DiscoverContent passes each user action up through callbacks, so no composable here
 * holds state beyond scroll and pager positions. AutoSlider runs its own coroutine that advances
 * the banner pager on a timer. TopCharts splits the song list into pages of four and numbers each
 * row by its place in the whole list.
 */
package com.symelix.melomusic.features.discover.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.symelix.melomusic.core.model.Home
import com.symelix.melomusic.core.model.HomeSection
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.MeloDownloadState
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.Slider
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.design.R

import java.util.Locale

import kotlinx.coroutines.delay

/**
 * Entry point for the screen; it only lays things out and forwards callbacks, so the caller owns
 * all data and all navigation. home may be null while loading, and then only the header and menu
 * row appear.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DiscoverContent(
    modifier: Modifier = Modifier,
    home: Home?,
    songs: List<Song>,
    greeting: String,
    profileUrl: String?,
    hasNewNotification: Boolean,
    onSliderClicked: (Slider) -> Unit,
    onItemClicked: (HomeSectionItem, SectionType) -> Unit,
    onViewMore: (HomeSection) -> Unit,
    onProfileClicked: () -> Unit,
    onNotificationClicked: () -> Unit,
    onArtistsClicked: () -> Unit,
    onStoreClicked: () -> Unit,
    onPlaylistsClicked: () -> Unit,
    onVideosClicked: () -> Unit,
    onPlaySongs: (songId: String) -> Unit,
    onViewMoreTopCharts: (name: String) -> Unit
) {

    LazyColumn(
        modifier = modifier
    ) {
        // Header takes a non-null URL, so a null profileUrl is turned into an empty string here
        // and the image falls back to its placeholder or error drawable.
        item {
            Header(
                greeting = greeting,
                profileUrl = profileUrl.orEmpty(),
                hasNewNotification = hasNewNotification,
                onProfileClicked = { onProfileClicked() },
                onNotificationClicked = { onNotificationClicked() },
            )
        }
        // stickyHeader keeps the menu row pinned at the top once the greeting has scrolled away,
        // while the body keeps scrolling beneath it.
        stickyHeader {
            DiscoverMenus(
                onArtistsClicked = { onArtistsClicked() },
                onStoreClicked = { onStoreClicked() },
                onPlaylistsClicked = { onPlaylistsClicked() },
                onVideosClicked = { onVideosClicked() }
            )
        }

        // The whole body is one lazy item, so its banners, chart and sections are composed
        // together rather than item by item.
        item {
            DiscoverContentBody(
                home = home,
                onSliderClicked = { slider ->
                    onSliderClicked(slider)
                },
                songs = songs,
                onPlaySongs = { onPlaySongs(it) },
                onViewMoreTopCharts = { onViewMoreTopCharts(it) },
                onItemClicked = { item, type ->
                    onItemClicked(item, type)
                },
                onViewMore = { section -> onViewMore(section) }
            )
        }
    }
}

/**
 * The sliders, the weekly top chart, then the home sections. Nothing shows until the home data
 * has loaded.
 */
@Composable
private fun DiscoverContentBody(
    home: Home?,
    onSliderClicked: (Slider) -> Unit,
    songs: List<Song>,
    onPlaySongs: (songId: String) -> Unit,
    onViewMoreTopCharts: (name: String) -> Unit,
    onItemClicked: (HomeSectionItem, SectionType) -> Unit,
    onViewMore: (HomeSection) -> Unit
) {
    // An early return composes nothing for this item, so the list holds only the header and menu
    // row until data arrives.
    if (home == null) return
    Column {
        // Only non-empty slider lists reach AutoSlider, which relies on this because it takes the
        // page index modulo the list size.
        if (home.sliders.isNotEmpty()) {
            AutoSlider(sliders = home.sliders, onSliderClicked = onSliderClicked)
            Spacer(modifier = Modifier.size(20.dp))
        }
        // The chart depends on the separate songs list rather than on home, but its title still
        // comes from home.topCharts.
        if (songs.isNotEmpty()) {
            TopCharts(
                label = home.topCharts.title,
                songs = songs,
                onPlaySongs = onPlaySongs,
                onViewMoreTopCharts = onViewMoreTopCharts
            )
            Spacer(modifier = Modifier.size(20.dp))
        }
        DiscoverSections(home = home, onItemClicked = onItemClicked, onViewMore = onViewMore)
    }
}

/**
 * Shows banners in a pager that looks endless: the page count is Int.MAX_VALUE and each page maps
 * back to a banner by modulo. The list must not be empty, which DiscoverContentBody makes sure of
 * before calling.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AutoSlider(
    sliders: List<Slider>,
    onSliderClicked: (data: Slider) -> Unit
) {
    // Starting at Int.MAX_VALUE / 2 = 1073741823 leaves about a billion pages on either side. With
    // 3 sliders, 1073741823 % 3 = 0, so the first banner shows first. With 4 sliders the remainder
    // is 3, so the start banner depends on the list size.
    val pagerState = rememberPagerState(
        // Start at the middle so we can scroll left and right immediately
        initialPage = Int.MAX_VALUE / 2,
        pageCount = { Int.MAX_VALUE /* Infinite scroll */ }
    )

    HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(horizontal = 20.dp),
        pageSpacing = 8.dp,
    ) { page ->
        // Loop through the sliders by wrapping the page index
        val index = page % sliders.size

        // An aspect ratio of 1.77 makes each banner's height about the width divided by 1.77,
        // close to 16:9. The crop scale fills that box whatever the image's own shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.77f)
                .clip(RoundedCornerShape(4.dp))
                .clickable { onSliderClicked(sliders[index]) }
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(sliders[index].image)
                    .build(),
                contentDescription = "",
                placeholder = painterResource(R.drawable.placeholder_banner),
                error = painterResource(R.drawable.placeholder_banner),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    // Auto scroll to the next page every few seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, this loop starts once when AutoSlider enters composition and is cancelled
        // when it leaves. It is not restarted when sliders change.
        while (true) {
            delay(4000)
            // animateScrollToPage suspends until the 600 ms animation ends, so each full cycle is
            // the 4000 ms wait plus the scroll. If the user drags mid-wait, the next step moves on
            // from the page they stopped on.
            pagerState.animateScrollToPage(
                page = pagerState.currentPage + 1,
                animationSpec = tween(durationMillis = 600)
            )
        }
    }
}

/**
 * A horizontally scrolling row of four chips. On-screen order is artists, store, live videos, then
 * playlists, which is not the order of the parameters.
 */
@Composable
internal fun DiscoverMenus(
    onArtistsClicked: () -> Unit,
    onStoreClicked: () -> Unit,
    onPlaylistsClicked: () -> Unit,
    onVideosClicked: () -> Unit
) {
    val scrollState = rememberScrollState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // This spacer plus the row's 8 dp spacing puts the first chip 12 + 8 = 20 dp from the
        // edge, matching the 20 dp side padding used elsewhere on the screen. The trailing spacer
        // does the same at the end of the scroll.
        Spacer(modifier = Modifier.size(12.dp))

        DiscoverMenuItem(
            iconId = R.drawable.ic_menu_artist,
            labelId = com.symelix.melomusic.R.string.label_menu_artists,
            onClicked = onArtistsClicked
        )
        DiscoverMenuItem(
            iconId = R.drawable.ic_menu_album,
            labelId = com.symelix.melomusic.R.string.label_menu_store,
            onClicked = onStoreClicked
        )
        DiscoverMenuItem(
            iconId = R.drawable.ic_menu_video,
            labelId = com.symelix.melomusic.R.string.label_menu_live_videos,
            onClicked = onVideosClicked
        )
        DiscoverMenuItem(
            iconId = R.drawable.ic_menu_playlist,
            labelId = com.symelix.melomusic.R.string.label_menu_playlists,
            onClicked = onPlaylistsClicked
        )

        Spacer(modifier = Modifier.size(12.dp))
    }
}

/**
 * Renders the menu row with no-op callbacks.
 */
@Composable
private fun DiscoverMenusPreview() {
    DiscoverMenus(
        onArtistsClicked = {},
        onStoreClicked = {},
        onPlaylistsClicked = {},
        onVideosClicked = {}
    )
}

/**
 * The greeting is drawn as "Hello, " followed by the given text. To its right sit a round profile
 * image and a notification bell, both clickable.
 */
@Composable
internal fun Header(
    greeting: String,
    profileUrl: String,
    hasNewNotification: Boolean,
    onProfileClicked: () -> Unit,
    onNotificationClicked: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the greeting all width left over after the fixed-size icons. A long
        // greeting is cut to one line with an ellipsis instead of pushing the icons off screen.
        Text(
            text = "Hello, $greeting",
            style = MeloTypo.h5,
            color = colorResource(R.color.colorWhite),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.size(12.dp))

        // The placeholder shows while loading and the error drawable on failure; both are the same
        // profile icon. The clip to CircleShape comes before clickable, so the touch ripple is
        // round too.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(profileUrl)
                .crossfade(true)
                .build(),
            placeholder = painterResource(R.drawable.ic_profile),
            error = painterResource(R.drawable.ic_profile),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .clickable { onProfileClicked() }
        )

        Spacer(modifier = Modifier.size(20.dp))

        // Color.Unspecified keeps the drawable's own colors, so the dot in the new-notification
        // icon keeps the color it was drawn with instead of taking a tint.
        Icon(
            painter = painterResource(
                id = if (hasNewNotification) R.drawable.ic_notification_dot
                    else R.drawable.ic_notification
            ),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .size(24.dp)
                .clickable { onNotificationClicked() }
        )
    }
}

/**
 * Header with sample text and an empty profile URL, so only the fallback profile icon is drawn.
 */
@Composable
private fun HeaderPreview() {
    Header(
        greeting = "Good morning",
        profileUrl = "",
        hasNewNotification = false,
        onProfileClicked = {},
        onNotificationClicked = {}
    )
}

/**
 * Shows a titled chart whose songs are split into pages of four, laid out in a pager. The title's
 * view-more action passes back the label text.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun TopCharts(
    label: String,
    songs: List<Song>,
    onPlaySongs: (songId: String) -> Unit,
    onViewMoreTopCharts: (topCharts: String) -> Unit
) {
    Column {
        SectionTitle(
            text = label,
            hasMore = true,
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            // Clicking the title sends the chart's own label back as the name the caller uses to
            // open the full chart.
            onViewMoreTopCharts(label)
        }

        Spacer(modifier = Modifier.size(12.dp))
        // 1. CHUNK THE LIST: Split the songs into pages of 4
        val songsPage = songs.chunked(4)

        // 2. Pager
        val pagerState = rememberPagerState(pageCount = { songsPage.size })

        // The 92 dp end padding is larger than the 20 dp start padding, so part of the next page
        // peeks in at the right as a hint to swipe.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(
                start = 20.dp,
                end = 92.dp
            ),
            pageSpacing = 12.dp,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { page ->
            Column(modifier = Modifier.fillMaxHeight()) {
                // Each page holds up to four songs. For 10 songs, chunked(4) gives sizes 4, 4 and
                // 2, so the pager has 3 pages and the last is shorter; Alignment.Top keeps it at
                // the top.
                val pageSongs = songsPage[page]
                pageSongs.forEachIndexed { i, song ->
                    // Add a spacer between items
                    if (i > 0) {
                        Spacer(modifier = Modifier.size(16.dp))
                    }

                    // The rank runs on across pages: page 2 (zero-based), row i = 1 gives 2 * 4 +
                    // 1 + 1 = 10. The 4 here must match the chunk size above, or the ranks will
                    // drift.
                    SongItem(
                        song = song,
                        index = (page * 4) + i + 1,
                        onClickSong = { onPlaySongs(it) }
                    )
                }
            }
        }
    }
}

/**
 * One chart row: trend arrows around the rank, the cover art, then the name above the download,
 * lyrics and artist details. Clicking anywhere on the row reports song.id.
 */
@Composable
private fun SongItem(
    song: Song,
    index: Int,
    onClickSong: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickSong(song.id) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(8.dp))

        // Trend & Rank
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Up and down are checked on their own, so a song with neither flag shows only its
            // rank. Only the up arrow adds the 2 dp gap above the number.
            if (song.isUp) {
                Icon(
                    painter = painterResource(R.drawable.ic_up),
                    contentDescription = "up",
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.size(2.dp))
            }
            Text(
                text = index.toString(),
                style = MeloTypo.sub2,
                color = colorResource(R.color.melo_red)
            )
            if (song.isDown) {
                Icon(
                    painter = painterResource(R.drawable.ic_down),
                    contentDescription = "down",
                    tint = Color.Unspecified
                )
            }
        }

        Spacer(modifier = Modifier.size(8.dp))

        // Album Art
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(song.image)
                .crossfade(true)
                .build(),
            placeholder = painterResource(R.drawable.placeholder_track),
            error = painterResource(R.drawable.placeholder_track),
            contentDescription = song.nameMM,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(40.dp)
        )

        Spacer(modifier = Modifier.size(8.dp))

        // Name & Artist
        Column {
            // The title turns red while the song is playing and is white otherwise.
            Text(
                text = song.nameMM,
                style = MeloTypo.sub2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(
                    if (song.isPlaying) R.color.melo_red else R.color.colorWhite
                )
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only the DOWNLOADED state shows the mark; any other download state shows nothing
                // here.
                if (song.downloadState == MeloDownloadState.DOWNLOADED) {
                    Icon(
                        painter = painterResource(R.drawable.ic_downloaded_red),
                        contentDescription = "downloaded",
                        tint = Color.Unspecified,
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                }
                // A lyrics badge shows whenever a lyric file is set. Upper-casing with Locale.ROOT
                // gives the same letters whatever the device language is, for example Turkish.
                if (song.lyricFile != null) {
                    val lyricLabel = stringResource(com.symelix.melomusic.R.string.label_lyrics)
                        .uppercase(Locale.ROOT)
                    Text(
                        text = lyricLabel,
                        style = MeloTypo.overline,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = colorResource(R.color.colorWhite),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(colorResource(R.color.melo_gray_emphasis))
                            .padding(
                                start = 4.dp,
                                end = 4.dp,
                                top = 2.dp,
                                bottom = 0.dp
                            )
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                }
                Text(
                    text = song.artistsString,
                    style = MeloTypo.body2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorResource(R.color.melo_french_gray),
                    modifier = Modifier.padding(top = 2.dp)
                )
            }
        }
    }
}

/**
 * Draws one SongItem for each song supplied by SongPreviewProvider, always with rank 1.
 */
@Preview
@Composable
fun SongItemPreview(
    @PreviewParameter(SongPreviewProvider::class) song: Song
) {
    SongItem(song = song, index = 1, onClickSong = {})
}

/**
 * A pill-shaped chip with a red icon and a white label on a dark fill. The label's string resource
 * also serves as the icon's content description.
 */
@Composable
fun DiscoverMenuItem(
    @DrawableRes iconId: Int,
    @StringRes labelId: Int,
    onClicked: () -> Unit
) {
    // RoundedCornerShape(50) means a 50 percent corner radius, which rounds the short sides fully.
    // A null border removes the chip's default outline.
    AssistChip(
        onClick = { onClicked() },
        label = {
            Text(
                text = stringResource(labelId),
                style = MeloTypo.body2,
                color = colorResource(R.color.colorWhite)
            )
        },
        leadingIcon = {
            Row(verticalAlignment = Alignment.Top) {
                // The 8 dp spacer sits inside the leading-icon slot, so it pads the icon from the
                // chip's left edge rather than from the label.
                Spacer(modifier = Modifier.size(8.dp))
                Icon(
                    painter = painterResource(iconId),
                    contentDescription = stringResource(labelId),
                    tint = colorResource(R.color.melo_red),
                    modifier = Modifier.size(AssistChipDefaults.IconSize)
                )
            }
        },
        shape = RoundedCornerShape(50),
        colors = AssistChipDefaults.assistChipColors(
            containerColor = colorResource(R.color.melo_dark_emphasis)
        ),
        border = null
    )
}

/**
 * Previews the artists chip alone, with a no-op click.
 */
@Preview
@Composable
fun DiscoverMenuItemPreview() {
    DiscoverMenuItem(
        iconId = R.drawable.ic_menu_artist,
        labelId = com.symelix.melomusic.R.string.label_menu_artists,
        onClicked = {}
    )
}
