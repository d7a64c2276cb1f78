package com.symelix.melomusic.compose.common

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.symelix.melomusic.design.R

/**
 * A var, so module code may swap the icon; the null description keeps screen readers silent on it.
 */
internal var backNavigationIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_back_new),
        contentDescription = null,
        tint = colorResource(id = R.color.colorWhite)
    )
}
