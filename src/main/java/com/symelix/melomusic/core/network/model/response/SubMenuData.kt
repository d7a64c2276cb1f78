/*
 * Three access flags read from a song's sub_menu object.
 */
package com.symelix.melomusic.core.network.model.response

data class SubMenuData(
    val free: Boolean,
    val store: Boolean,
    val streaming: Boolean
)
