/*
 * Three flags, serializable through both kotlinx.serialization and java.io.Serializable.
 */
package com.symelix.melomusic.core.model

import kotlinx.serialization.Serializable

@Serializable
data class SubMenu(
    val isFree: Boolean,
    val isStore: Boolean,
    val isStreaming: Boolean
) : java.io.Serializable
