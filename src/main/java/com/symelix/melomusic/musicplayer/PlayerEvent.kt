/*
 * Models player events as a sealed hierarchy whose only subtype carries a deeplink URL.
 */
package com.symelix.melomusic.musicplayer

sealed class PlayerEvent {
    data class DeeplinkGenerated(val url: String) : PlayerEvent()
}
