/*
 * Renders the lower part of an album detail screen: a horizontally scrolling row of the album's
 * artists, then a titled row of related album cards, shown only when related albums exist.
 * AlbumDetailSections is the entry point. It passes the artist and album lists down to private
 * composables, and taps come back up as ids through the callbacks, so navigation stays with the
 * caller. No state is held here. Each tile builds its own Coil image request with a crossfade and
 * shows a placeholder drawable while loading or on error.
 */
package com.symelix.melomusic.compose.album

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
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.symelix.melomusic.core.model.Album
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

/**
 * Stacks the artist row and, when related albums exist, a spacer and the related section. An empty
 * related list adds neither, so no gap is left under the artists.
 */
@Composable
fun AlbumDetailSections(
    album: Album,
    onArtistClicked: (String) -> Unit,
    onAlbumClicked: (String) -> Unit,
    onViewMoreClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The artist row is always emitted. If allArtists is empty, the LazyRow just has no items.
        ArtistSection(album.allArtists, onArtistClicked)
        if (album.relatedAlbums.isNotEmpty()) {
            Spacer(modifier = Modifier.size(20.dp))
            AlbumSection(album.relatedAlbums, album.hasMoreRelatedAlbums, onAlbumClicked, onViewMoreClicked)
        }
    }

}

@Composable
private fun ArtistSection(
    artists: List<Artist>,
    onArtistClicked: (String) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),) {
        // Items are keyed by artist id so Compose keeps item state tied to the artist as the list
        // changes. LazyRow requires unique keys, so two artists sharing an id would make it throw.
        items(artists, key = { it.id }) {
                item -> ArtistItem(item, onArtistClicked)
        }
    }
}

/**
 * Draws one artist tile: an 80dp circular photo above a single-line name. Tapping anywhere in the
 * 80dp-wide column reports the artist's id.
 */
@Composable
private fun ArtistItem(artist: Artist, onArtistClicked: (String) -> Unit) {
    Column(
        modifier = Modifier
            .width(80.dp)
            .clickable { onArtistClicked(artist.id) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Box(contentAlignment = Alignment.TopStart,){
            val context = LocalContext.current

            // The crossfade animates the change from the placeholder to the loaded image.
            val request = ImageRequest.Builder(context)
                .data(artist.image)
                .crossfade(true)
                .build()

            AsyncImage(
                model = request,
                contentDescription = artist.name,
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.drawable.placeholder_artist),
                error = painterResource(id = R.drawable.placeholder_artist),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        // The column aligns its children at the start, so this modifier centers only the name
        // under the image. Long names are cut to one line with an ellipsis.
        Text(artist.name,
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = colorResource(id = R.color.colorWhite),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MeloTypo.sub2,)
    }
}

/**
 * Emits the title and the row straight into the caller's Column, relying on its vertical layout
 * instead of wrapping them itself.
 */
@Composable
private fun AlbumSection(
    albums: List<AlbumMini>,
    hasMore: Boolean,
    onAlbumClicked: (String) -> Unit, onViewMoreClicked: () -> Unit,
) {
    // The title gets 20dp of horizontal padding here to match the row's 20dp content padding, so
    // the title and the first card line up.
    AlbumSectionTitle("Related Albums",
        hasMore,
        Modifier.padding(horizontal = 20.dp), onViewMoreClicked)
    Spacer(modifier = Modifier.size(8.dp))
    LazyRow(
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),) {
        items(albums, key = {it.id}) {
            item -> AlbumItem(item, onAlbumClicked)
        }
    }
}

/**
 * Builds the section header. weight(1f) lets the title take all the spare width, which pushes the
 * optional view-all label to the end edge. When hasMore is false, only the title is shown.
 */
@Composable
private fun AlbumSectionTitle(text: String, hasMore: Boolean, modifier: Modifier, onMoreAlbum: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    )  {
        Text(text = text,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.colorWhite),
            style = MeloTypo.sub1,
        )
        if (hasMore) {
            Text(
                text = stringResource(com.symelix.melomusic.R.string.label_view_all),
            modifier = Modifier.clickable(onClick = onMoreAlbum),
            color = colorResource(id = R.color.melo_red),
            style = MeloTypo.button)}
    }
}
/**
 * Draws one 150dp-wide album card: a cover cropped to 150dp square, then the name and description,
 * each clipped to one line so long text cannot make the card taller. Tapping the card reports the
 * album id.
 */
@Composable
private fun AlbumItem(mini: AlbumMini, onAlbumClicked: (String) -> Unit) {
    Column(
        modifier = Modifier
            .width(150.dp)
            .clickable { onAlbumClicked(mini.id) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Box(contentAlignment = Alignment.TopStart,){
            val context = LocalContext.current

            val request = ImageRequest.Builder(context)
                .data(mini.image)
                .crossfade(true)
                .build()

            AsyncImage(
                model = request,
                contentDescription = mini.name,
                modifier = Modifier.size(150.dp),
                placeholder = painterResource(id = R.drawable.placeholder_album),
                error = painterResource(id = R.drawable.placeholder_album),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        Text(mini.name,
            color = colorResource(id = R.color.colorWhite),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MeloTypo.sub2,)
        Spacer(modifier = Modifier.size(2.dp))
        // The description is set in a muted gray with the smaller body style, under the white
        // name.
        Text(mini.desc,
            color = colorResource(id = R.color.melo_french_gray),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MeloTypo.body2,)
    }
}
