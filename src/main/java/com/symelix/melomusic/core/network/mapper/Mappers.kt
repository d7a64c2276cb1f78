/*
 * Provides a sub menu conversion and fallback helpers that turn null Booleans into false and null
 * Ints or Longs into zero.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.SubMenu
import com.symelix.melomusic.core.network.model.response.SubMenuData

fun SubMenuData.toDomain(): SubMenu {
    return SubMenu(free, store, streaming)
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L
