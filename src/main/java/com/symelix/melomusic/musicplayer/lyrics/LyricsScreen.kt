/*
 * Renders a lyrics screen driven by player state flows and a view model. Route collects the
 * playback position, duration, playing flag and view-model state, and draws Screen only once that
 * state is non-null. Screen shows a header, then either an "unavailable" label or a synced lyrics
 * view with a progress slider and a play/pause button. One LyricsViewState is created in Screen
 * and shared with Progress. Position updates move both the lyrics and the slider, while slider
 * drags and lyric-line taps report a new position through onSeek.
 */
package com.symelix.melomusic.musicplayer.lyrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dokar.amlv.FadingEdges
import com.dokar.amlv.LyricsView
import com.dokar.amlv.LyricsViewState
import com.dokar.amlv.rememberLyricsViewState
import com.symelix.melomusic.compose.common.meloGradient
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.util.SongHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Groups the screen's composables together with the name this screen is registered under.
 */
object LyricsScreen {
    const val routeName = "route_lyric"

    /**
     * Entry point that turns the flows into Compose state and hands plain values and callbacks to
     * Screen.
     */
    @Composable
    fun Route(
        viewModel: LyricsViewModel,
        mediaPositionFlow: StateFlow<Long>,
        durationFlow: StateFlow<Long>,
        isPlayingFlow: StateFlow<Boolean>,
        onPlayPause: () -> Unit,
        onSeek: (Long) -> Unit,
        onBack: () -> Unit

    ) {
        val isPlaying by isPlayingFlow.collectAsState()
        // The position is kept as a State and not read here, so its frequent changes are read only
        // inside Progress's snapshotFlow rather than in this scope.
        val mediaPosition = mediaPositionFlow.collectAsState()
        val duration by durationFlow.collectAsState()
        // While the view model's state is null, nothing at all is drawn, not even the header.
        viewModel.state.collectAsState().value?.let { state ->
            Screen(
                uiState = state,
                progressState = mediaPosition,
                duration = duration,
                isPlaying = isPlaying,
                onPlayPause = onPlayPause,
                onSeek = onSeek,
                onBack = onBack
            )
        }
    }

    /**
     * Lays out the stateless screen from already-collected values; all user actions leave through
     * the three callbacks.
     */
    @Composable
    fun Screen(
        uiState: LyricsUiModel,
        progressState: State<Long>,
        duration: Long,
        isPlaying: Boolean,
        onPlayPause: () -> Unit,
        onSeek: (Long) -> Unit,
        onBack: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
        ) {
            Header(
                image = uiState.song.image,
                title = uiState.song.nameEn,
                subtitle = uiState.song.artistsString,
                onBack = onBack
            )

            // A blank lyric, meaning empty or only whitespace, shows only the label, so the slider
            // and play/pause controls are also absent in that case.
            if (uiState.lyric.isBlank()) {
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = com.symelix.melomusic.R.string.label_lyrics_unavailable),
                    style = MeloTypo.sub2,
                    maxLines = 1,
                    color = colorResource(R.color.colorWhite),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
            } else {
                // This single state object is passed to both LyricsView and Progress, so a seek
                // from either side moves the same highlighted line.
                val lyricState = rememberLyricsViewState(
                    lyrics = uiState.lyric
                )

                // weight(1f) gives the lyrics all height left in the Column after the header,
                // progress and controls. onLineClick forwards the Long the view reports straight
                // to onSeek.
                LyricsView(
                    state = lyricState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(
                        start = 20.dp,
                        top = 20.dp,
                        end = 20.dp,
                        bottom = 32.dp
                    ),
                    itemPadding = PaddingValues(vertical = 0.dp),
                    fadingEdges = FadingEdges(
                        top = 32.dp,
                        bottom = 32.dp
                    ),
                    currentLineTextStyle = MeloTypo.lyrics.copy(brush = meloGradient()),
                    textStyle = MeloTypo.lyrics.copy(color = colorResource(R.color.melo_french_gray)),
                    accentColor = colorResource(R.color.colorWhite),
                    onLineClick = onSeek
                )

                Spacer(Modifier.size(8.dp))

                // Receives the raw State rather than a Long, so position ticks are observed inside
                // Progress only.
                Progress(
                    progressState = progressState,
                    duration = duration,
                    lyricsState = lyricState,
                    onSeek = onSeek
                )

                Controls(isPlaying = isPlaying, onPlayPause = onPlayPause)
            }
        }
    }

    /**
     * Top bar with a back arrow, 60dp cover art, and a single-line, ellipsized title and subtitle.
     */
    @Composable
    internal fun Header(
        image: String,
        title: String,
        subtitle: String,
        onBack: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, end = 20.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBack,
                modifier = Modifier.size(48.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = "Back",
                )
            }

            // The same placeholder drawable is used while loading and when the image request
            // fails, for example on an empty or bad URL.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(image).build(),
                contentDescription = title,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Crop,
                placeholder = painterResource(R.drawable.placeholder_track),
                error = painterResource(R.drawable.placeholder_track)
            )

            Spacer(Modifier.width(12.dp))

            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = title,
                    style = MeloTypo.h6,
                    color = colorResource(R.color.colorWhite),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )

                Text(
                    text = subtitle,
                    style = MeloTypo.body3,
                    color = colorResource(R.color.melo_french_gray),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }

    /**
     * Keeps the lyrics view, slider and elapsed-time text in step with the position, and turns
     * slider drags into seeks.
     */
    @Composable
    internal fun Progress(
        progressState: State<Long>,
        duration: Long,
        lyricsState: LyricsViewState,
        onSeek: (Long) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        ) {

            // Holds the slider fraction; it stays 0 until the first position arrives from the
            // collector below.
            val progress = remember { mutableFloatStateOf(0f) }
            val textProgressState = remember {
                // Elapsed-time text, shown as "0:00" until the first position is collected.
                mutableStateOf("0:00")
            }
            // Keyed on duration, so the total-time text is reformatted only when the duration
            // changes.
            val durationText = remember(duration) {
                SongHelper.timestampToMSS(duration)
            }

            // Keyed on all three inputs, so a new duration restarts the collector and
            // calculateProgress stops using a duration captured from a stale lambda.
            LaunchedEffect(progressState, duration, lyricsState) {
                // Collection and formatting run on Dispatchers.Default rather than on the main
                // thread.
                launch(Dispatchers.Default) {
                    // distinctUntilChanged drops repeated equal positions, so the lyrics are not
                    // re-seeked and the state is not rewritten for the same value.
                    snapshotFlow { progressState.value }
                        .distinctUntilChanged()
                        .collect {
                            lyricsState.seekTo(it)
                            // The Slider below uses its default 0..1 range, so this value is read
                            // as a fraction of the track.
                            progress.floatValue = SongHelper.calculateProgress(it, duration)
                            textProgressState.value = SongHelper.timestampToMSS(it)
                        }
                }
            }

            // Dragging maps the fraction back to a position: 0.25 with a duration of 200000 gives
            // 50000. That position seeks the lyrics and calls onSeek. progress itself is not
            // written here, so the thumb follows once the new position comes back through
            // progressState.
            Slider(
                value = progress.floatValue,
                onValueChange = { value ->
                    val timeStamp = (value * duration).toLong()
                    lyricsState.seekTo(timeStamp)
                    onSeek(timeStamp)
                },
                modifier = Modifier.height(20.dp),
                colors = SliderDefaults.colors(
                    thumbColor = colorResource(R.color.melo_red),
                    activeTrackColor = colorResource(R.color.melo_red),
                    inactiveTrackColor = colorResource(R.color.melo_french_gray)
                )
            )

            // Shows elapsed time on the left and total time on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = textProgressState.value,
                    color = colorResource(R.color.colorWhite)
                )

                Text(
                    text = durationText,
                    color = colorResource(R.color.colorWhite)
                )
            }
        }
    }

    /**
     * One centered 80dp icon that switches between the pause and play drawables according to
     * isPlaying. Tapping it calls onPlayPause.
     */
    @Composable
    internal fun Controls(isPlaying: Boolean, onPlayPause: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(
                    id = if (isPlaying) R.drawable.ic_pause_white else R.drawable.ic_play_white
                ),
                modifier = Modifier
                    .size(80.dp)
                    .clickable(onClick = onPlayPause),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }
    }
}
