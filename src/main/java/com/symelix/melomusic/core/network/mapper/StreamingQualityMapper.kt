/*
 * Turns a quality string into StreamingQuality, matching LOW, MEDIUM or HIGH regardless of case.
 * Null or any other text falls back to Low, so "high" gives High but "ultra" gives Low.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.StreamingQuality

import javax.inject.Inject

class StreamingQualityMapper @Inject constructor() {
    fun map(quality: String?): StreamingQuality {
        return when {
            quality.equals("LOW", true) -> {
                StreamingQuality.Low
            }
            quality.equals("MEDIUM", true) -> {
                StreamingQuality.Medium
            }
            quality.equals("HIGH", true) -> {
                StreamingQuality.High
            }
            else -> {
                StreamingQuality.Low
            }
        }
    }
}
