/*
 * Name and icon drawable pair for one listed subscription benefit.
 */
package com.symelix.melomusic.features.payment.benefits

import androidx.annotation.DrawableRes

internal data class Benefits(
    val name: String,
    @DrawableRes val icon: Int,
)
