// Stand-in for the amlv lyrics view library (com.dokar.amlv), not served by any registry (stubs/,
// see README): LRC lines in a list whose current line follows the position given to seekTo.
package com.dokar.amlv

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class FadingEdges(val top: Dp, val bottom: Dp)

/** One timed line of the lyrics. */
class LyricsLine(val time: Long, val text: String)

class LyricsViewState(val lines: List<LyricsLine>) {
    private val current = mutableIntStateOf(-1)

    /** Index of the last line that starts at or before the position, -1 before the first. */
    val currentLineIndex: Int get() = current.intValue

    fun seekTo(position: Long) {
        current.intValue = lines.indexOfLast { it.time <= position }
    }
}

private val timeTag = Regex("""\[(\d+):(\d+)(?:[.:](\d+))?]""")

/** Timed LRC lines, sorted by time; tag lines such as [ti:...] are left out. */
internal fun parseLrc(lyrics: String): List<LyricsLine> = lyrics.lines().flatMap { line ->
    val tags = timeTag.findAll(line).toList()
    val text = line.substring(tags.lastOrNull()?.range?.last?.plus(1) ?: 0).trim()
    tags.map { tag ->
        val (min, sec, frac) = tag.destructured
        val fracMs = if (frac.isEmpty()) 0 else frac.padEnd(3, '0').take(3).toInt()
        LyricsLine(min.toLong() * 60_000 + sec.toLong() * 1000 + fracMs, text)
    }
}.sortedBy { it.time }

@Composable
fun rememberLyricsViewState(lyrics: String): LyricsViewState =
    remember(lyrics) { LyricsViewState(parseLrc(lyrics)) }

@Composable
fun LyricsView(
    state: LyricsViewState,
    modifier: Modifier,
    contentPadding: PaddingValues,
    itemPadding: PaddingValues,
    fadingEdges: FadingEdges,
    currentLineTextStyle: TextStyle,
    textStyle: TextStyle,
    accentColor: Color,
    onLineClick: (Long) -> Unit
) {
    val listState = rememberLazyListState()
    val current = state.currentLineIndex
    LaunchedEffect(current) {
        if (current >= 0) listState.animateScrollToItem(current)
    }
    LazyColumn(modifier = modifier, state = listState, contentPadding = contentPadding) {
        itemsIndexed(state.lines) { index, line ->
            Text(
                text = line.text,
                style = if (index == current) currentLineTextStyle else textStyle,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLineClick(line.time) }
                    .padding(itemPadding)
            )
        }
    }
}
