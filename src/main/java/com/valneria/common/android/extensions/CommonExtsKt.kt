/*
 * pluralize appends s only when count is above 1, so 0 stays singular. separateComma groups digits
 * by thousands and shows no decimals.
 */
@file:JvmName("CommonExtsKt")

package com.valneria.common.android.extensions

import java.text.DecimalFormat

fun String.pluralize(count: Long) : String {
    return if(count > 1)  "${this}s" else this
}

fun Number.separateComma() : String {
    val df = DecimalFormat("#,###")
    return df.format(this)
}
