/*
 * Builds the app's centre-aligned top bar with a title and a back button. MeloToolbar takes colour
 * resource IDs, resolves them with colorResource and passes them into the Material 3 app bar
 * colours. The navigation slot wraps whatever backNavigationIcon currently holds in an IconButton
 * that calls onBack.
 */
package com.symelix.melomusic.compose.common

import androidx.annotation.ColorRes
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.symelix.melomusic.design.R
import com.symelix.melomusic.design.compose.MeloTypo

/**
 * This is mutable within the module, so the back icon can be swapped before toolbars compose. By
 * default it is a white back drawable with no content description.
 */
internal var backNavigationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_back_new),
        contentDescription = null,
        tint = colorResource(id = R.color.colorWhite)
    )
}

/**
 * The back button is always shown, and with the default onBack a tap does nothing. The title
 * colour is applied both through the bar colours and directly on the Text.
 */
@Composable
fun MeloToolbar(
    title: String,
    @ColorRes
    containerColor: Int = R.color.melo_black,
    @ColorRes
    titleContentColor: Int = R.color.colorWhite,
    onBack: () -> Unit = { },
) {
    val toolbarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(id = containerColor),
        titleContentColor = colorResource(id = titleContentColor),
    )

    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                color = colorResource(id = titleContentColor),
                style = MeloTypo.toolbarTitle
            )
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                backNavigationIcon()
            }
        },
        colors = toolbarColors
    )
}
