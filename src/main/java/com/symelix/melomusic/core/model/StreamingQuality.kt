/*
 * Three quality levels, whose ordinals run from Low 0 to High 2.
 */
package com.symelix.melomusic.core.model

enum class StreamingQuality {
    Low,
    Medium,
    High
}
