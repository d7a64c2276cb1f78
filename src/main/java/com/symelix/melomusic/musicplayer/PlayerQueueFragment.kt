/*
 * Shows the player's queue as a Compose screen inside a fragment: a "Now playing" section and an
 * optional "Next playing" section, with the song that is playing at the moment highlighted. The
 * fragment builds a ComposeView and hands PlayerQueueScreen the view model, the player helper and
 * two callbacks. The screen collects the view model's two song-list flows and the helper's
 * now-playing state, then passes plain values down to SongList. SongList lays out the sections and
 * SongItem draws each row. A tap on a row sends its song id back up to the fragment, which starts
 * that song in the queue, and the back arrow navigates up.
 */
package com.symelix.melomusic.musicplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerQueueFragment : Hilt_PlayerQueueFragment() {

    /**
     * Scoped to this fragment by the viewModels delegate, so the same instance is kept across
     * configuration changes and is only created on first access.
     */
    private val viewModel by viewModels<PlayerQueueViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the
        // fragment's view is destroyed rather than when the view leaves the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            PlayerQueueScreen(
                viewModel,
                playerHelper,
                onBack = {
                    this.findNavController().navigateUp()
                },
                onSongClicked = {
                    it?.let { songId -> this@PlayerQueueFragment.playSongInQueue(songId) }
                }
            )
        }
    }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun PlayerQueueScreen(
    model: PlayerQueueViewModel,
    helper: PlayerHelper,
    onBack: () -> Unit, onSongClicked: (String?) -> Unit,
) {
    // Both lists start empty, so the first frames show only the app bar until the flows emit,
    // because SongList draws nothing for an empty current list.
    val currentPlaying = model.currentPlayingSongs.collectAsState(initial = emptyList())
    val nextPlaying = model.nextPlayingSongs.collectAsState(initial = emptyList())
    // Needs no initial value, so nowPlaying must already hold a current value; a null value means
    // no row is highlighted.
    val nowPlaying = helper.nowPlaying.collectAsState()
    Column {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(
                        Icons.Filled.KeyboardArrowDown,
                        // No string resource holds these labels; the texts are those of
                        // PlayerQueueFragmentComposables.
                        "Back",
                        tint = colorResource(id = R.color.colorWhite)
                    )
                }
            },
            colors = TopAppBarDefaults.smallTopAppBarColors(
                containerColor = colorResource(id = R.color.melo_black),
                titleContentColor = colorResource(id = R.color.colorWhite)
            )
        )
        // Only the id of the playing song is passed down, and rows compare against it to decide
        // which one to highlight.
        SongList(
            currentPlaying.value, nowPlaying.value?.id,
            nextPlaying.value, onSongClicked
        )
    }
}

@Composable
private fun SongList(
    playingSongs: List<Song>,
    currentPlayingId: String?,
    nextPlayingSongs: List<Song>,
    onSongClicked: (String?) -> Unit,
) {
    // The whole list depends on the current list: if playingSongs is empty, nothing is drawn even
    // when nextPlayingSongs has entries.
    if (playingSongs.isNotEmpty()) {
        LazyColumn(
            contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Header keys are the bare constants, while song keys add an underscore and the id
            // (for example "now_playing_42"), so a header key never clashes with a song key.
            item(key = KEY_NOW_PLAYING) {
                Text(
                    text = "Now playing",
                    style = MeloTypo.body2,
                    color = colorResource(id = R.color.colorWhite)
                )
            }
            // Section prefix keeps keys unique when a song is in both lists
            items(playingSongs, key = { song -> "${KEY_NOW_PLAYING}_${song.id}" }) { song ->
                SongItem(song, song.id == currentPlayingId, onSongClicked)
            }
            // The "Next playing" header appears only when its list has songs, so no empty section
            // heading is shown.
            if (nextPlayingSongs.isNotEmpty()) {
                item(key = KEY_NEXT_PLAYING) {
                    Text(
                        text = "Next playing",
                        style = MeloTypo.body2,
                        color = colorResource(id = R.color.colorWhite)
                    )
                }
                // The highlight check also runs here, so a song whose id matches the playing id is
                // shown in red in both sections.
                items(nextPlayingSongs, key = { song -> "${KEY_NEXT_PLAYING}_${song.id}" }) { song ->
                    SongItem(song, song.id == currentPlayingId, onSongClicked)
                }
            }
        }
    }
}

@Composable
internal fun SongItem(song: Song, isPlaying: Boolean, onClick: (String?) -> Unit) {
    // The whole row, including the image and the text, takes the tap and reports the song id.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(song.id) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One placeholder serves both while the image loads and when loading fails, so a missing
        // or broken image URL still shows a 40 dp cropped square.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(song.image)
                .crossfade(true)
                .build(),
            contentDescription = song.nameMM,
            contentScale = ContentScale.Crop,
            placeholder = painterResource(id = R.drawable.placeholder_track),
            error = painterResource(id = R.drawable.placeholder_track),
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.size(8.dp))
        Column {
            // Red marks the song that is playing; every other title is white.
            Text(
                text = song.nameMM,
                maxLines = 1,
                style = MeloTypo.sub2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = if (isPlaying) R.color.melo_red else R.color.colorWhite)
            )
            Text(
                text = song.artistsString,
                maxLines = 1,
                style = MeloTypo.body2,
                overflow = TextOverflow.Ellipsis,
                color = colorResource(id = R.color.melo_french_gray)
            )
        }
    }
}

/**
 * Serves both as the item key of the section header and as the prefix of each song key in that
 * section.
 */
private const val KEY_NOW_PLAYING = "now_playing"

private const val KEY_NEXT_PLAYING = "next_playing"
