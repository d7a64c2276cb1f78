/*
 * Renders home data as a vertical run of titled sections, each with a horizontally scrolling row
 * of item cells. DiscoverSections hands the home's sections to SectionList, which emits one
 * Section per entry; each Section draws a SectionTitle and a LazyRow whose cells choose an artist,
 * video, video-playlist or square layout from the section's type. Item taps travel upward through
 * the shared onItemClicked callback together with a SectionType, and a "view all" tap passes the
 * whole section to onViewMore. getPlaceholder maps each type to the drawable shown while an image
 * loads or after it fails.
 */
package com.symelix.melomusic.features.discover.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.valneria.common.android.extensions.pluralize
import com.symelix.melomusic.compose.common.SectionOrder
import com.symelix.melomusic.compose.common.SquareItem
import com.symelix.melomusic.compose.common.SquareItemSize
import com.symelix.melomusic.compose.common.VideoItem
import com.symelix.melomusic.core.model.Home
import com.symelix.melomusic.core.model.HomeSection
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

/**
 * Width-to-height ratio for video thumbnails: at the 210.dp width used below, aspectRatio yields a
 * height of 210 / (16 / 9) ≈ 118.1.dp.
 */
const val VIDEO_ITEM_RATIO = 16f / 9f

/**
 * Holds no state and handles no navigation itself; both callbacks are forwarded unchanged to every
 * section and cell.
 */
@Composable
fun DiscoverSections(
    home: Home,
    onItemClicked: (item: HomeSectionItem, type: SectionType) -> Unit,
    onViewMore: (HomeSection) -> Unit,
) {
    SectionList(
        sections = home.sections,
        onItemClicked = onItemClicked,
        onViewMore = onViewMore,
    )
}

@Preview(name = "Layout", showBackground = true, backgroundColor = 0xFF101010)
@Composable
fun DiscoverSectionsPreview(
    @PreviewParameter(HomeProvider::class) home: Home,
) {
    DiscoverSections(
        home = home,
        onItemClicked = { _, _ -> },
        onViewMore = {},
    )
}

@Composable
private fun SectionList(
    sections: List<HomeSection>,
    onItemClicked: (item: HomeSectionItem, type: SectionType) -> Unit,
    onViewMore: (HomeSection) -> Unit,
) {
    // The spacer goes only before the second and later sections, so three sections get two 20.dp
    // gaps and an empty list draws nothing. These sections are emitted into whatever layout
    // encloses DiscoverSections, so that parent decides how they stack.
    sections.forEachIndexed { index, section ->
        if (index > 0) Spacer(modifier = Modifier.size(20.dp))
        Section(
            section = section,
            onItemClicked = onItemClicked,
            onViewMore = onViewMore,
        )
    }
}

@Composable
private fun Section(
    section: HomeSection,
    onItemClicked: (item: HomeSectionItem, type: SectionType) -> Unit,
    onViewMore: (HomeSection) -> Unit,
) {
    Column {
        // The 20.dp horizontal padding matches the row's contentPadding, so the first item starts
        // flush with the title text.
        SectionTitle(
            text = section.title,
            hasMore = section.hasMore,
            modifier = Modifier.padding(horizontal = 20.dp),
            onViewMore = { onViewMore(section) },
        )
        Spacer(modifier = Modifier.size(8.dp))
        // contentPadding is used here, not a padding modifier, so items stay inset at rest but can
        // still scroll out to the row's edges.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            // Keys combine the section type and item id, so an ALBUM item with id 42 gets
            // "ALBUM_42". LazyRow requires keys that are unique within the row, so two items with
            // the same id in one section would give duplicate keys.
            items(
                items = section.sectionItems,
                key = { item -> item.sectionItemKey(section) },
            ) { item ->
                item.SectionItem(
                    type = section.type,
                    onItemClicked = onItemClicked,
                )
            }
        }
    }
}

/**
 * An item's key in its section's row: the section type and the item id.
 */
private fun HomeSectionItem.sectionItemKey(section: HomeSection): String = "${section.type}_$id"

/**
 * ARTIST, VIDEO and VIDEO_PlAYLIST get their own layouts; every other type (RECENT, ALBUM,
 * PLAYLIST, GENRE, COLLECTION, UNKNOWN) falls through to SquareItem. Declared internal, so other
 * code in the module can reuse this dispatch.
 */
@Composable
internal fun HomeSectionItem.SectionItem(
    type: SectionType,
    onItemClicked: (item: HomeSectionItem, type: SectionType) -> Unit,
) {
    when (type) {
        SectionType.ARTIST -> {
            ArtistItem(item = this, onItemClicked = onItemClicked)
        }
        SectionType.VIDEO -> {
            VideoItem(name, image) { onItemClicked(this, type) }
        }
        SectionType.VIDEO_PlAYLIST -> {
            VideoPlaylistItem(item = this, type = type, onItemClicked = onItemClicked)
        }
        else -> {
            // Only RECENT and ALBUM items show a description, only RECENT uses the small square
            // size, and the placeholder comes from the per-type table at the bottom of this file.
            SquareItem(
                name = name,
                image = image,
                desc = if (shouldDisplayDescription(type)) desc else null,
                squareSize = if (type == SectionType.RECENT) SquareItemSize.SMALL else SquareItemSize.NORMAL,
                order = order,
                placeholder = getPlaceholder(type),
                onClick = { onItemClicked(this, type) },
            )
        }
    }
}

@Composable
private fun VideoPlaylistItem(
    item: HomeSectionItem,
    type: SectionType,
    onItemClicked: (item: HomeSectionItem, type: SectionType) -> Unit,
) {
    // The click handler sits on the whole column, so a tap on either the thumbnail or the title
    // reports the item.
    Column(
        modifier = Modifier
            .width(210.dp)
            .clickable { onItemClicked(item, type) }
    ) {
        // Children of this box are drawn in order: image, then bottom bar, then order badge, so
        // each later one is painted over the earlier ones.
        Box(
            modifier = Modifier
                .width(210.dp)
                .aspectRatio(VIDEO_ITEM_RATIO),
        ) {
            // The same per-type placeholder is used for loading and for error, so a failed load
            // looks like one still in progress.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.image)
                    .build(),
                contentDescription = item.name,
                placeholder = painterResource(getPlaceholder(type)),
                error = painterResource(getPlaceholder(type)),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            // This bar spans the full thumbnail width and is pinned to its bottom edge, holding
            // the playlist icon on the left and the video count on the right.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .background(colorResource(R.color.melo_gray_emphasis_70))
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_playlist_video),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified,
                )
                // The weighted spacer takes up all leftover width, which pushes the count text to
                // the right end of the bar.
                Spacer(modifier = Modifier.weight(1f))
                // videoCount is used twice: once as the format argument of the label and once, as
                // a Long, for pluralize.
                val allVideo = stringResource(
                    com.symelix.melomusic.R.string.label_video_count,
                    item.videoCount,
                ).pluralize(item.videoCount.toLong())
                Text(
                    text = allVideo,
                    color = colorResource(R.color.colorWhite),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MeloTypo.body2
                )
            }

            // The badge is drawn only when order is non-null; it comes last in the box, so it sits
            // above the thumbnail and the bar.
            item.order?.let { SectionOrder(order = it) }
        }
        Spacer(modifier = Modifier.size(8.dp))

        Text(
            text = item.name,
            color = colorResource(R.color.colorWhite),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MeloTypo.sub2
        )
    }
}

@Preview(name = "Video Playlist Item", showBackground = true, backgroundColor = 0xFF101010)
@Composable
fun VideoPlaylistItemPreview(
    @PreviewParameter(HomeSectionItemProvider::class) sectionItem: HomeSectionItem,
) {
    VideoPlaylistItem(
        item = sectionItem,
        type = SectionType.VIDEO_PlAYLIST,
        onItemClicked = { _, _ -> },
    )
}

@Preview(name = "Artist Item", showBackground = true, backgroundColor = 0xFF101010)
@Composable
fun ArtistItemPreview(
    @PreviewParameter(HomeSectionItemProvider::class) sectionItem: HomeSectionItem,
) {
    ArtistItem(
        item = sectionItem,
        onItemClicked = { _, _ -> },
    )
}

@Preview(name = "Artist Item Verified", showBackground = true, backgroundColor = 0xFF101010)
@Composable
fun ArtistItemVerifiedPreview(
    @PreviewParameter(HomeSectionItemProvider::class) sectionItem: HomeSectionItem,
) {
    ArtistItem(
        item = sectionItem.copy(isArtistVerified = false),
        onItemClicked = { _, _ -> },
    )
}

/**
 * Always reports SectionType.ARTIST to the callback, whatever type the section holds.
 */
@Composable
private fun ArtistItem(
    item: HomeSectionItem,
    onItemClicked: (item: HomeSectionItem, type: SectionType) -> Unit,
) {
    Column(
        modifier = Modifier
            .width(100.dp)
            .clickable { onItemClicked(item, SectionType.ARTIST) }
    ) {
        Box {
            // clip comes before border, so the border follows the circle. The let block adds the
            // red border only for verified artists and leaves the chain unchanged otherwise.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.image)
                    .crossfade(true)
                    .build(),
                contentDescription = item.name,
                placeholder = painterResource(R.drawable.placeholder_artist),
                error = painterResource(R.drawable.placeholder_artist),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(100.dp)
                    .clip(CircleShape)
                    .let { modifier ->
                        if (item.isArtistVerified) {
                            modifier.border(
                                2.dp,
                                colorResource(id = R.color.melo_red),
                                CircleShape,
                            )
                        } else {
                            modifier
                        }
                    }
            )

            // The row is aligned to the bottom-end of the 100.dp image; its trailing 10.dp spacer
            // shifts the 24.dp badge 10.dp in from the right edge.
            if (item.isArtistVerified) {
                Row(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_verified),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp),
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                }
            }
        }
        Spacer(modifier = Modifier.size(4.dp))
        // The name is centred under the circle and cut to one line with an ellipsis, because the
        // column is fixed at 100.dp wide.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = item.name,
            color = colorResource(R.color.colorWhite),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MeloTypo.sub2
        )
    }
}

/**
 * Public, so other screens can reuse this header. The title's weight lets long titles fill the
 * space without pushing the "view all" link out of the row.
 */
@Composable
fun SectionTitle(
    text: String,
    hasMore: Boolean,
    modifier: Modifier,
    onViewMore: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = colorResource(R.color.colorWhite),
            style = MeloTypo.sub1
        )
        // The "view all" link appears only when hasMore is true; the title alone is not clickable.
        if (hasMore) {
            Text(
                modifier = Modifier.clickable { onViewMore() },
                text = stringResource(id = com.symelix.melomusic.R.string.label_view_all),
                color = colorResource(R.color.melo_red),
                style = MeloTypo.button,
            )
        }
    }
}

/**
 * Returns a drawable resource id. The when has no else branch, so it must stay exhaustive: a new
 * SectionType value will not compile until it is mapped here. RECENT and UNKNOWN share the album
 * placeholder.
 */
fun getPlaceholder(type: SectionType): Int =
    when (type) {
        SectionType.ARTIST -> R.drawable.placeholder_artist
        SectionType.VIDEO -> R.drawable.placeholder_video
        SectionType.VIDEO_PlAYLIST -> R.drawable.placeholder_video_playlist
        SectionType.RECENT,
        SectionType.ALBUM -> R.drawable.placeholder_album
        SectionType.PLAYLIST -> R.drawable.placeholder_playlists
        SectionType.GENRE -> R.drawable.placeholder_genres
        SectionType.COLLECTION -> R.drawable.placeholder_collection
        SectionType.UNKNOWN -> R.drawable.placeholder_album
    }

/**
 * Unlike getPlaceholder, this has an else branch, so any type added later defaults to showing no
 * description.
 */
private fun shouldDisplayDescription(type: SectionType): Boolean =
    when (type) {
        SectionType.RECENT,
        SectionType.ALBUM -> true
        else -> false
    }
