/*
 * Holds three fixed composable lambdas: a toolbar title built from a string resource, plus back
 * and FAQ icons, all coloured white. Each is stored as a val, so it is created once and the same
 * instance is reused wherever it is passed.
 */
package com.symelix.melomusic.features.payment.methods

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.symelix.melomusic.design.compose.MeloTypo

internal object ComposableSingletons {
  /** Backing field for constant lambda 1 */
  internal val lambda1: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(id = com.symelix.melomusic.R.string.title_select_payment),
        color = colorResource(id = com.symelix.melomusic.design.R.color.colorWhite),
        style = MeloTypo.toolbarTitle,
    )
  }

  /** Backing field for constant lambda 2 */
  internal val lambda2: @Composable () -> Unit = @Composable {
    // A null content description makes accessibility services treat this icon as decorative, so
    // any button wrapping it has to supply its own label.
    Icon(
        painter = painterResource(id = com.symelix.melomusic.design.R.drawable.ic_back_new),
        contentDescription = null,
        tint = colorResource(id = com.symelix.melomusic.design.R.color.colorWhite),
    )
  }

  /** Backing field for constant lambda 3 */
  internal val lambda3: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(id = com.symelix.melomusic.design.R.drawable.ic_faq),
        contentDescription = null,
        tint = colorResource(id = com.symelix.melomusic.design.R.color.colorWhite),
    )
  }
}
