/*
 * Holds two composable lambdas in an object, so each exists once and is shared by every caller.
 * lambda1 draws a red arrow icon, and lambda2 renders one walkthrough page chosen by index.
 * lambda2 reads the pages list declared in this package, so any index it receives must lie within
 * that list.
 */
package com.symelix.melomusic.features

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

object ComposableSingletonsWalkthroughActivityKt {
  internal val lambda1: @Composable () -> Unit = @Composable {
    // The null contentDescription keeps this icon out of accessibility announcements, and the tint
    // recolors the drawable with melo_red.
    Icon(
      painter = painterResource(id = R.drawable.ic_arrow_red),
      contentDescription = null,
      tint = colorResource(id = R.color.melo_red)
    )
  }

  internal val lambda2: @Composable PagerScope.(Int) -> Unit = @Composable {
    // The pager passes the page index as it, and an out-of-range index throws, so the pager's page
    // count must not exceed the size of pages.
    val item = pages[it]
    // The content is centered both ways inside 32dp side padding, with a 32dp gap between the
    // image and the title.
    Column(modifier = Modifier.padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement =
        Arrangement.Center) {
      Image(painter = painterResource(id = item.image), contentDescription = null)
      Spacer(Modifier.size(32.dp))
      // The title is capped at one line and ellipsized, while the description below has no line
      // limit and is center-aligned.
      Text(
          text = item.title,
          style = MeloTypo.h5,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          color = colorResource(id = R.color.colorWhite)
      )
      Text(
          text = item.description,
          style = MeloTypo.body2,
          textAlign = TextAlign.Center,
          color = colorResource(id = R.color.melo_french_gray)
      )
    }
  }
}
