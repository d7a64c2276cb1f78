/*
 * Draws a clickable video card 210dp wide, with the whole column as the click target. Inside it, a
 * 16:9 thumbnail loaded by Coil sits under a centered play icon and an optional order badge in the
 * top-start corner. Below the thumbnail is a one-line title. The preview fills the card from
 * sample items supplied by a provider.
 */
package com.symelix.melomusic.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.design.compose.MeloTypo
import com.symelix.melomusic.design.R
import com.symelix.melomusic.features.discover.compose.HomeSectionItemProvider

@Composable
fun VideoItem(
  name: String,
  image: String,
  order: String? = null,
  onItemClicked: () -> Unit,
) {
  Column(
    modifier = Modifier
        .width(210.dp)
        .clickable { onItemClicked() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Box(
      modifier = Modifier
          .width(210.dp)
          .aspectRatio(1.7777778f),
      contentAlignment = Alignment.TopStart
    ) {
      // The same placeholder drawable shows both while loading and on failure. Crop fills the box
      // by trimming the edges of images that are not 16:9.
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(image)
          .build(),
        contentDescription = name,
        modifier = Modifier.fillMaxSize(),
        placeholder = painterResource(R.drawable.placeholder_video),
        error = painterResource(R.drawable.placeholder_video),
        contentScale = ContentScale.Crop,
      )

      // Drawn after the image so it sits on top of it. Color.Unspecified keeps the drawable's own
      // colors instead of tinting them.
      Icon(
        painter = painterResource(R.drawable.ic_play_video),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.Center)
            .size(32.dp),
        tint = Color.Unspecified
      )

      // The badge is drawn only when order is non-null, and last, so it stacks above the image and
      // icon in the top-start corner.
      order?.let { SectionOrder(it) }
    }

    Spacer(
      Modifier
          .size(8.dp)
    )

    // Long names are cut to one line with an ellipsis, so every card keeps the same height.
    Text(
      text = name,
      color = colorResource(R.color.colorWhite),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = MeloTypo.sub2,
    )
  }
}

@Preview
@Composable
fun VideoItemPreview(
  @PreviewParameter(HomeSectionItemProvider::class) sectionItem: HomeSectionItem,
) {
  // No order is passed, so the preview shows no badge.
  VideoItem(
    sectionItem.name,
    sectionItem.image,
    onItemClicked = {},
  )
}
