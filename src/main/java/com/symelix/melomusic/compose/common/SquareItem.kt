/*
 * Draws a clickable tile: a square image loaded from a URL, an optional order badge over its
 * top-left corner, then a one-line name and an optional one-line description below. The size
 * option sets both the column width and the image side, so the text is never wider than the image.
 */
package com.symelix.melomusic.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

/**
 * Square item with an image, a name and an optional description.
 *
 * @param name Item name
 * @param image Image url
 * @param desc Description, hidden when blank
 * @param squareSize Size for square
 * @param order Order number, NULL for hidden
 * @param placeholder Drawable shown while loading and on error
 * @param onClick Click event
 */
@Composable
fun SquareItem(
    name: String,
    image: String,
    desc: String?,
    squareSize: SquareItemSize = SquareItemSize.NORMAL,
    order: String? = null,
    @DrawableRes placeholder: Int,
    onClick: () -> Unit,
) {
    // Only SMALL gives 105.dp and every other value gives 150.dp, so NORMAL yields a 150 by 150
    // image.
    val itemWidth = if (squareSize != SquareItemSize.SMALL) { 150.dp } else { 105.dp }
    // The whole column is the click target, so tapping either the image or the text calls onClick.
    Column(
        modifier = Modifier
            .width(itemWidth)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // One placeholder drawable covers both loading and failure. Crop fills the square
            // without stretching and trims the overflow of a non-square image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image)
                    .crossfade(true)
                    .build(),
                contentDescription = name,
                modifier = Modifier.size(itemWidth),
                placeholder = painterResource(id = placeholder),
                error = painterResource(id = placeholder),
                contentScale = ContentScale.Crop
            )

            // The badge is drawn after the image in the Box, so it sits on top of it at the
            // top-left.
            if (order != null) {
                SectionOrder(order = order)
            }
        }

        Spacer(modifier = Modifier.size(4.dp))

        Text(
            text = name,
            color = colorResource(id = R.color.colorWhite),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MeloTypo.sub2
        )

        // A null, empty or whitespace-only description skips both the 2.dp spacer and the text,
        // leaving no gap.
        if (!desc.isNullOrBlank()) {
            Spacer(modifier = Modifier.size(2.dp))

            // The elvis fallback never applies here, since the check above already rules out null.
            Text(
                text = desc ?: "",
                color = colorResource(id = R.color.melo_french_gray),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MeloTypo.body2
            )
        }
    }
}
