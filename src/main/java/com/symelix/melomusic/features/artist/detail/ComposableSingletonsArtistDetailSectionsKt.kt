/*
 * Keeps the app bar's composable lambdas in object fields, so the same lambda instances are reused
 * rather than rebuilt. The title text is clipped to one line with an ellipsis. The navigation and
 * action slots each wrap an icon lambda in an IconButton: lambda_3 uses lambda_2 and lambda_5 uses
 * lambda_4.
 */
package com.symelix.melomusic.features.artist.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

// Shared composable lambdas for the large top app bar of the artist detail screen
internal object ComposableSingletonsArtistDetailSectionsKt {

    internal val lambda_1: @Composable () -> Unit = {
        Text(
            "Large Top App Bar",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = "Localized description"
        )
    }

    /**
     * Passes lambda_2 as the button's content, so the arrow icon is drawn inside a clickable
     * IconButton.
     */
    internal val lambda_3: @Composable () -> Unit = {
        IconButton(onClick = {}, content = lambda_2)
    }

    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Menu,
            contentDescription = "Localized description"
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a slot whose content is laid out in a row, such
     * as the app bar's actions.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = lambda_4)
    }
}
