/*
 * Two tile sizes for SquareItem: SMALL is 105.dp wide, any other value 150.dp.
 */
package com.symelix.melomusic.compose.common

enum class SquareItemSize {
    SMALL,
    NORMAL
}
