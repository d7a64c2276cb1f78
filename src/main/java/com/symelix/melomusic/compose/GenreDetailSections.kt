/*
 * Renders a genre's detail page as up to two stacked sections, albums first and then artists, each
 * shown only when its list is non-empty. GenreDetailSections is the entry point. For each section
 * it places a SectionTitle with a count and an optional view-all link, then a horizontal lazy row
 * of cards. Click callbacks pass down unchanged from the caller, so cards report only an id and
 * the caller handles navigation. No state is held here; every value is read from the GenreDetail
 * passed in on each recomposition.
 */
package com.symelix.melomusic.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.GenreDetail
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.features.discover.compose.PreviewData

@Composable
fun GenreDetailSections(
    genreDetail: GenreDetail,
    onArtistClicked: (artistId: String) -> Unit,
    onAlbumClicked: (albumId: String) -> Unit,
    onAlbumViewAll: () -> Unit,
    onArtistViewAll: () -> Unit
) {
    Column {
        // The whole section is skipped when the album list is empty, even if albumCount is
        // non-zero. The header count comes from albumCount, not the list size, so albumCount 42
        // with 10 loaded items still reads "(42 Albums)".
        if (genreDetail.albums.isNotEmpty()) {
            SectionTitle(
                text = "Related Albums",
                count = "(${genreDetail.albumCount} Albums)",
                hasMore = genreDetail.hasMoreAlbum,
                modifier = Modifier.padding(horizontal = 20.dp),
                onMore = onAlbumViewAll
            )
            Spacer(modifier = Modifier.size(8.dp))
            AlbumList(
                albums = genreDetail.albums,
                onAlbumClicked = onAlbumClicked
            )
            // This gap lives inside the album branch, so it appears only when albums are shown. It
            // is added even when no artist section follows.
            Spacer(modifier = Modifier.size(20.dp))
        }
        // The artist section follows the same rule: it is hidden when the list is empty, its
        // header count comes from artistCount, and the view-all link depends on hasMoreArtist.
        if (genreDetail.artists.isNotEmpty()) {
            SectionTitle(
                text = "Related Artists",
                count = "(${genreDetail.artistCount} Artists)",
                hasMore = genreDetail.hasMoreArtist,
                modifier = Modifier.padding(horizontal = 20.dp),
                onMore = onArtistViewAll
            )
            Spacer(modifier = Modifier.size(8.dp))
            ArtistList(
                artists = genreDetail.artists,
                onArtistClicked = onArtistClicked
            )
        }
    }
}

@Composable
private fun ArtistList(artists: List<Artist>, onArtistClicked: (artistId: String) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keying by artist id keeps each item's composition tied to its artist when the list
        // changes. Ids must be unique within the list, because LazyRow rejects duplicate keys.
        items(artists, key = { it.id }) {
            ArtistItem(artist = it, onArtistClicked = onArtistClicked)
        }
    }
}

@Composable
internal fun ArtistItem(
    artist: Artist,
    onArtistClicked: (artistId: String) -> Unit
) {
    // The clickable area covers the whole 120dp column, image and name together, and reports only
    // the artist id.
    Column(modifier = Modifier
        .width(120.dp)
        .clickable {
            onArtistClicked(artist.id)
        }
    ) {
        Box {
            // Coil loads the image with a crossfade, showing the same artist placeholder while
            // loading and on error. Crop with a circle clip fills the 120dp square without
            // distortion.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(artist.image)
                    .crossfade(true)
                    .build(),
                contentDescription = artist.name,
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.placeholder_artist),
                error = painterResource(id = R.drawable.placeholder_artist),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        // Keeping the name to one line with an ellipsis stops long names from changing card
        // height, so cards in the row stay the same size.
        Text(
            text = artist.name,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            color = colorResource(id = R.color.colorWhite),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MeloTypo.sub2
        )
    }
}

@Preview
@Composable
fun ArtistItemPreview() {
    ArtistItem(
        artist = PreviewData.previewArtist,
        onArtistClicked = {}
    )
}

@Preview
@Composable
fun ArtistItemVerifiedPreview() {
    ArtistItem(
        artist = PreviewData.previewArtist.copy(verified = true),
        onArtistClicked = {}
    )
}

@Composable
private fun AlbumList(
    albums: List<AlbumMini>,
    onAlbumClicked: (albumId: String) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Items are keyed by album id, so album ids must be unique within the list, just as artist
        // ids are.
        items(albums, key = { it.id }) {
            AlbumItem(
                mini = it,
                onAlbumClicked = onAlbumClicked
            )
        }
    }
}

@Preview
@Composable
private fun SectionTitlePreview() {
    SectionTitle(
        text = "Test",
        count = "(10 Albums)",
        hasMore = true,
        onMore = {}
    )
}

@Composable
private fun SectionTitle(
    text: String,
    count: String,
    hasMore: Boolean,
    modifier: Modifier = Modifier,
    onMore: () -> Unit
) {
    // The outer row receives the caller's modifier, which here adds the 20dp horizontal padding
    // that matches the lazy rows' content padding.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title and count group all the width left after the view-all link,
        // which pushes the link to the trailing edge.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = colorResource(id = R.color.colorWhite),
                style = MeloTypo.sub1
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = count,
                color = colorResource(id = R.color.melo_french_gray),
                style = MeloTypo.body2
            )
        }
        // With hasMore false the link is not composed at all, so the title group takes the full
        // row width.
        if (hasMore) {
            Text(
                text = stringResource(id = com.symelix.melomusic.R.string.label_view_all),
                modifier = Modifier.clickable { onMore() },
                color = colorResource(id = R.color.melo_red),
                style = MeloTypo.button
            )
        }
    }
}

@Composable
internal fun AlbumItem(
    mini: AlbumMini,
    onAlbumClicked: (albumId: String) -> Unit
) {
    // Album cards are 150dp wide with square, unclipped art, and clicking anywhere on the card
    // reports the album id.
    Column(modifier = Modifier
        .width(150.dp)
        .clickable {
            onAlbumClicked(mini.id)
        }
    ) {
        Box {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(mini.image)
                    .crossfade(true)
                    .build(),
                contentDescription = mini.name,
                modifier = Modifier.size(150.dp),
                placeholder = painterResource(id = R.drawable.placeholder_album),
                error = painterResource(id = R.drawable.placeholder_album),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        // The name and the description below it are each truncated to a single line, so every
        // album card has the same height.
        Text(
            text = mini.name,
            color = colorResource(id = R.color.colorWhite),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MeloTypo.sub2
        )
        Spacer(modifier = Modifier.size(2.dp))
        Text(
            text = mini.desc,
            color = colorResource(id = R.color.melo_french_gray),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MeloTypo.body2
        )
    }
}
