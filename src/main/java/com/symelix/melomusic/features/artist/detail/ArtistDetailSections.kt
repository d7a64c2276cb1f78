/*
 * Lays out an artist's detail page as a collapsing large top bar over a column of up to four
 * horizontal rows: popular albums, featuring albums, videos and playlists. Each row appears only
 * when its has-flag on ArtistDetail is true. ArtistDetailScreen owns the Scaffold and passes its
 * inner padding to ArtistDetailSections, which picks the rows. Each row is a header from
 * ArtistSectionTitle above a LazyRow of tiles keyed by section-specific strings. Nothing here
 * holds state: item taps pass an id string up through the on...Click lambdas, and view-all taps
 * call the matching see-more lambda, so the caller decides where to go.
 */
package com.symelix.melomusic.features.artist.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valneria.common.android.extensions.pluralize
import com.symelix.melomusic.R
import com.symelix.melomusic.compose.common.SquareItem
import com.symelix.melomusic.core.model.AlbumMini
import com.symelix.melomusic.core.model.ArtistDetail
import com.symelix.melomusic.core.model.Playlist
import com.symelix.melomusic.core.model.Video
import com.symelix.melomusic.design.compose.MeloTypo

@Composable
fun ArtistDetailScreen(
  artistDetail: ArtistDetail,
  onAlbumClick: (String) -> Unit,
  onPlaylistClick: (String) -> Unit,
  onVideoClick: (String) -> Unit,
  onAlbumSeeMore: () -> Unit,
  onFeaturingAlbumSeeMore: () -> Unit,
  onPlaylistSeeMore: () -> Unit,
  onVideoSeeMore: () -> Unit,
) {
  // exitUntilCollapsed shrinks the bar as content scrolls up and only grows it back once content
  // returns to its top, and the remembered state keeps the bar's offset across recompositions. The
  // same behavior object has to reach both the Scaffold's nestedScroll modifier and the bar, or
  // scroll deltas would never move the bar.
  val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
  Scaffold(
    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    topBar = {
      LargeTopAppBar(
        title = { Text("Artist") }, // TODO - Translate
        navigationIcon = {
          IconButton(onClick = {}) {
            Text("Back")
          }
        },
        actions = {
          IconButton(onClick = {}) {
            Text("Shuffle")
          }
        },
        colors = TopAppBarDefaults.topAppBarColors(
          containerColor = MaterialTheme.colorScheme.primaryContainer,
          titleContentColor = MaterialTheme.colorScheme.primary
        ),
        scrollBehavior = scrollBehavior
      )
    },
  ) { innerPadding: PaddingValues ->
    ArtistDetailSections(
      innerPadding = innerPadding,
      artistDetail = artistDetail,
      onAlbumClick = onAlbumClick,
      onPlaylistClick = onPlaylistClick,
      onVideoClick = onVideoClick,
      onAlbumSeeMore = onAlbumSeeMore,
      onFeaturingAlbumSeeMore = onFeaturingAlbumSeeMore,
      onPlaylistSeeMore = onPlaylistSeeMore,
      onVideoSeeMore = onVideoSeeMore,
    )
  }
}

@Composable
fun ArtistDetailSections(
  innerPadding: PaddingValues = PaddingValues(0.dp),
  artistDetail: ArtistDetail,
  onAlbumClick: (String) -> Unit,
  onPlaylistClick: (String) -> Unit,
  onVideoClick: (String) -> Unit,
  onAlbumSeeMore: () -> Unit,
  onFeaturingAlbumSeeMore: () -> Unit,
  onPlaylistSeeMore: () -> Unit,
  onVideoSeeMore: () -> Unit,
) {
  // The inner padding is applied here so the rows start below the top bar, and the 0.dp default
  // lets this column be shown without a Scaffold. Each visible row gets a 20.dp spacer before it,
  // and one more closes the column. Two visible rows therefore give 20, row, 20, row, 20, and no
  // visible rows leave a single 20.dp gap.
  Column(modifier = Modifier.padding(innerPadding)) {
    // Popular Albums
    if (artistDetail.hasAlbums) {
      Spacer(modifier = Modifier.size(20.dp))

      // Both album rows reuse ArtistAlbums with the same onAlbumClick. Only the title, key prefix,
      // list, counts and see-more callback differ between them.
      ArtistAlbums(
        sectionTitle = "Popular Albums", // TODO - Translate
        prefix = "popular_albums",
        albums = artistDetail.albums,
        totalCount = artistDetail.albumCounts,
        hasMore = artistDetail.showMoreAlbum,
        onSeeMore = onAlbumSeeMore,
        onAlbumClick = onAlbumClick
      )
    }

    // Featuring Albums
    if (artistDetail.hasFeaturingAlbums) {
      Spacer(modifier = Modifier.size(20.dp))

      ArtistAlbums(
        sectionTitle = "Featuring ${artistDetail.name}", // TODO - Translate
        prefix = "featuring_albums",
        albums = artistDetail.featuredAlbums,
        totalCount = artistDetail.featuredAlbumCounts,
        hasMore = artistDetail.showMoreFeaturingAlbum,
        onSeeMore = onFeaturingAlbumSeeMore,
        onAlbumClick = onAlbumClick
      )
    }

    // Videos
    if (artistDetail.hasVideos) {
      Spacer(modifier = Modifier.size(20.dp))

      ArtistVideos(
        artistName = artistDetail.name,
        videos = artistDetail.videos,
        totalCount = artistDetail.videoCount,
        hasMore = artistDetail.showMoreVideo,
        onSeeMore = onVideoSeeMore,
        onVideoClick = onVideoClick
      )
    }

    // Playlists
    if (artistDetail.hasPlaylists) {
      Spacer(modifier = Modifier.size(20.dp))

      ArtistPlaylists(
        artistName = artistDetail.name,
        playlists = artistDetail.playlists,
        totalCount = artistDetail.playlistCount,
        hasMore = artistDetail.showMorePlaylist,
        onSeeMore = onPlaylistSeeMore,
        onPlaylistClick = onPlaylistClick
      )
    }

    Spacer(modifier = Modifier.size(20.dp))
  }
}

@Composable
private fun ArtistVideos(
  artistName: String,
  videos: List<Video>,
  totalCount: Int,
  hasMore: Boolean,
  onSeeMore: () -> Unit,
  onVideoClick: (String) -> Unit,
) {
  Column {
    // The header is formatted from totalCount, not videos.size, so it can report more items than
    // the row holds. hasMore alone decides whether the view-all link is shown.
    ArtistSectionTitle(
      title = "$artistName's Videos", // TODO - Translate
      count = stringResource(
        R.string.label_video_count_v2,
        totalCount,
        "".pluralize(totalCount.toLong())
      ),
      hasMore = hasMore,
      onSeeMore = onSeeMore
    )

    Spacer(modifier = Modifier.size(8.dp))

    // The 20.dp horizontal content padding lines the first tile up with the 20.dp inset of the
    // section title. spacedBy puts 16.dp between tiles only, not at the row's ends.
    LazyRow(
      contentPadding = PaddingValues(horizontal = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      // Keys let each tile keep its state with its item when the list changes. They must be unique
      // within this row, since a lazy list throws on a repeated key.
      items(
        items = videos,
        key = { videoKey(it) },
        itemContent = { VideoItem(it, onVideoClick) }
      )
    }
  }
}

@Composable
private fun ArtistPlaylists(
  artistName: String,
  playlists: List<Playlist>,
  totalCount: Int,
  hasMore: Boolean,
  onSeeMore: () -> Unit,
  onPlaylistClick: (String) -> Unit,
) {
  Column {
    // This is the same header pattern as the video row, with totalCount passed as an Int to the
    // playlist count resource.
    ArtistSectionTitle(
      title = "$artistName's Playlists", // TODO - Translate
      count = stringResource(
        R.string.label_playlist_count_v2,
        totalCount,
        "".pluralize(totalCount.toLong())
      ),
      hasMore = hasMore,
      onSeeMore = onSeeMore
    )

    Spacer(modifier = Modifier.size(8.dp))

    LazyRow(
      contentPadding = PaddingValues(horizontal = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      items(
        items = playlists,
        key = { playlistKey(it) },
        itemContent = { PlaylistItem(it, onPlaylistClick) }
      )
    }
  }
}

@Composable
private fun ArtistAlbums(
  sectionTitle: String,
  prefix: String,
  albums: List<AlbumMini>,
  totalCount: Int,
  hasMore: Boolean,
  onSeeMore: () -> Unit,
  onAlbumClick: (String) -> Unit,
) {
  Column {
    ArtistSectionTitle(
      title = sectionTitle,
      count = stringResource(
        R.string.label_album_count,
        totalCount.toString(),
        "".pluralize(totalCount.toLong())
      ),
      hasMore = hasMore,
      onSeeMore = onSeeMore
    )

    Spacer(modifier = Modifier.size(8.dp))

    LazyRow(
      contentPadding = PaddingValues(horizontal = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
      items(
        items = albums,
        // Key is prefixed so the same album can appear in several sections
        key = { albumKey(prefix, it) },
        itemContent = { AlbumItem(it, onAlbumClick) }
      )
    }
  }
}

@Composable
private fun ArtistSectionTitle(
  title: String,
  count: String,
  hasMore: Boolean,
  onSeeMore: () -> Unit,
) {
  Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      // weight(1f) gives the title all the width the view-all link leaves over. A long title is
      // therefore cut to one line with an ellipsis instead of pushing the link off the row.
      Text(
        text = title,
        modifier = Modifier.weight(1f),
        color = colorResource(com.symelix.melomusic.design.R.color.colorWhite),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MeloTypo.sub1
      )
      // The link and its 8.dp gap are composed only when hasMore is true; otherwise the title
      // keeps the whole row width.
      if (hasMore) {
        Spacer(modifier = Modifier.width(8.dp))
        Text(
          text = stringResource(R.string.label_view_all),
          modifier = Modifier.clickable { onSeeMore() },
          color = colorResource(com.symelix.melomusic.design.R.color.melo_red),
          style = MeloTypo.button
        )
      }
    }
    // The count line sits under the title row and has no click handler.
    Text(
      text = count,
      color = colorResource(com.symelix.melomusic.design.R.color.melo_french_gray),
      style = MeloTypo.caption
    )
  }
}

// Row keys carry their section, so one album can stand in both album rows.
private fun albumKey(prefix: String, album: AlbumMini): Any = "${prefix}_${album.id}"

/**
 * A playlist with id p1 gets the key playlists_p1, so two playlists sharing an id in one row would
 * produce a repeated key.
 */
private fun playlistKey(playlist: Playlist): Any = "playlists_${playlist.id}"

/**
 * Keys use video.id, while a tap reports youtubeVideoId, so uniqueness of keys depends on the id
 * field alone. With id 7 the key is videos_7.
 */
private fun videoKey(video: Video): Any = "videos_${video.id}"

@Composable
private fun AlbumItem(album: AlbumMini, onAlbumClick: (String) -> Unit) {
  // Album tiles pass album.desc and fall back to the album placeholder drawable, and a tap reports
  // album.id.
  SquareItem(
    name = album.name,
    image = album.image,
    desc = album.desc,
    placeholder = com.symelix.melomusic.design.R.drawable.placeholder_album,
    onClick = { onAlbumClick(album.id) }
  )
}

@Composable
private fun PlaylistItem(playlist: Playlist, onPlaylistClick: (String) -> Unit) {
  // desc is passed as null for playlists. A tap reports playlist.id, and the playlist placeholder
  // drawable is used.
  SquareItem(
    name = playlist.name,
    image = playlist.image,
    desc = null,
    placeholder = com.symelix.melomusic.design.R.drawable.placeholder_playlists,
    onClick = { onPlaylistClick(playlist.id) }
  )
}

/**
 * A tap hands on the YouTube id, which is what the player opens.
 */
@Composable
private fun VideoItem(video: Video, onVideoClick: (String) -> Unit) {
  // The fully qualified name is needed here, because a bare VideoItem call would resolve to this
  // private function and call itself forever.
  com.symelix.melomusic.compose.common.VideoItem(
    name = video.name,
    image = video.image,
    onItemClicked = { onVideoClick(video.youtubeVideoId) }
  )
}

/**
 * Renders the header with an over-long title and hasMore set, to check that the title ellipsizes
 * while the view-all link stays visible.
 */
@Preview()
@Composable
private fun ArtistSectionTitlePreview() {
  ArtistSectionTitle(
    title = "Related Albums and a veryyy longg titleeeeeeeeeee",
    count = "(100 Albums)",
    hasMore = true,
    onSeeMore = {}
  )
}
