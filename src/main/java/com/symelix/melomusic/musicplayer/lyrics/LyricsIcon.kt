/*
 * Renders the design module's ic_down_24 drawable as a Material 3 icon tinted with its colorWhite
 * color resource.
 */
package com.symelix.melomusic.musicplayer.lyrics

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.symelix.melomusic.design.R

@Composable
fun LyricsIcon() {
  // A null contentDescription makes accessibility services treat the icon as decorative, so it
  // gets no spoken label.
  Icon(
    painter = painterResource(R.drawable.ic_down_24),
    contentDescription = null,
    tint = colorResource(R.color.colorWhite)
  )
}
