/*
 * Converts between dp and pixels by scaling with densityDpi over the 160-dpi baseline, and reads
 * the default display's width in pixels.
 */
package com.symelix.melomusic.extensions

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

fun Context.dpToPx(dp: Float): Int {
    val displayMetrics = resources.displayMetrics
    // At 480 dpi the factor is 3.0, so 10.5 dp gives 31.5, which toInt truncates to 31.
    return (dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}

fun Context.pxToDp(px: Float): Float {
    val displayMetrics = resources.displayMetrics
    // Not rounded: 31 px at 480 dpi gives about 10.33 dp.
    return px / (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Context.displayWidth(): Int {
    val displayMetrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        .getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}
