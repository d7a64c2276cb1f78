package com.symelix.melomusic.features.payment.benefits

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.symelix.melomusic.R
import com.symelix.melomusic.design.R as coreDesignR
import com.symelix.melomusic.design.compose.MeloTypo

// Toolbar title of the subscription benefits screen
internal val toolbarTitle: @Composable (() -> Unit) = {
    val title = stringResource(R.string.title_premium)
    Text(text = title, color = colorResource(coreDesignR.color.colorWhite), style = MeloTypo.toolbarTitle)
}

// Back navigation icon of the subscription benefits screen
internal val backIcon: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(coreDesignR.drawable.ic_back_new),
        contentDescription = null,
        tint = colorResource(coreDesignR.color.colorWhite)
    )
}
