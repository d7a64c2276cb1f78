/*
 * Holds one notification as a Serializable value whose type drives several derived flags; only
 * read and isInterested can change after construction.
 */
package com.symelix.melomusic.core.model

import java.io.Serializable

data class Notification(
    val id: String,
    val title: String,
    val description: CharSequence,
    val image: String,
    var read: Boolean,
    val type: Type,
    val detailId: String,
    val artistNames: String,
    val date: String,
    var isInterested: Boolean,
    val shareUrl: String?
) : Serializable {

    /**
     * These flags are computed once from type when the object is built and sit outside equals, but
     * copy with a new type recomputes them.
     */
    val shouldDisplayArtistNames = type == Type.Album

    val isUpcoming = type == Type.Live || type == Type.Event

    val isAlbum = type == Type.Album

    val isPlaylist = type == Type.Playlist

    val isCollection = type == Type.Collection

    /**
     * Album, Playlist, Collection, Event and Live give true; Text, Payment and Unknown give false.
     */
    val showDetail = when (type) {
        Type.Album,
        Type.Playlist,
        Type.Collection,
        Type.Event,
        Type.Live -> true

        else -> false
    }

    enum class NotificationSettingType {
        GENERAL, EVENT, LIVE, PAYMENT, UNKNOWN
    }

    enum class Type {
        Album, Playlist, Collection, Text, Event, Live, Payment, Unknown
    }
}
