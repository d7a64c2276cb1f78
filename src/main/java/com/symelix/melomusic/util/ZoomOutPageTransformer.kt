/*
 * Animates ViewPager2 pages so that pages moving off-center shrink toward 85% size and fade toward
 * half opacity. Pages more than one page width away are hidden entirely.
 */
package com.symelix.melomusic.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.apply {
            val pageWidth = width
            val pageHeight = height

            when {
                // Position is the page's offset from center in page widths: 0 is centered, and -1
                // or 1 is one full page to the side.
                position < -1 -> alpha = 0f // [-Infinity,-1)
                position <= 1 -> { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                    val vertMargin = pageHeight * (1 - scaleFactor) / 2
                    val horzMargin = pageWidth * (1 - scaleFactor) / 2
                    translationX = when {
                        // For a 1000×2000 page at scale 0.9, horzMargin is 50 and vertMargin is
                        // 100. That gives translationX 0 left of center and 100 right of it.
                        position < 0 -> horzMargin - vertMargin / 2
                        else -> horzMargin + vertMargin / 2
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    scaleX = scaleFactor
                    scaleY = scaleFactor

                    // Fade the page relative to its size.
                    alpha = (MIN_ALPHA
                            + (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
                }
                else -> { // (1,+Infinity]
                    // Pages beyond one page width to the right are hidden the same way as those on
                    // the left.
                    alpha = 0f
                }
            }
        }
    }
}
