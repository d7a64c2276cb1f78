/*
 * Fixed Compose TextStyle values, read directly by name such as MeloTypo.sub2. Each one sets only
 * size, weight and line height, plus letter spacing for overline, and leaves every other attribute
 * unspecified.
 */
package com.symelix.melomusic.design.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles for Compose screens. Colours come from where each text is drawn.
 */
object MeloTypo {
    val h3 = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 36.sp)
    val h5 = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp)
    val h6 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 26.sp)
    /**
     * Differs from h6 only in its line height, 24sp against 26sp.
     */
    val toolbarTitle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
    val sub1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)
    val sub2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    /**
     * Holds the same values as body2. They are separate vals, so changing one leaves the other as
     * it is.
     */
    val sub2Regular = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
    val body2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)
    val body3 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
    val button = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp)
    val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
    val captionRegular = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)
    /**
     * The 1sp letter spacing scales with the user's font size, like the 10sp size.
     */
    val overline = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, lineHeight = 14.sp, letterSpacing = 1.sp)
    /**
     * Same size and weight as h5, with a 32sp line height, 2sp taller.
     */
    val lyrics = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)
}
