/*
 * Names nine section kinds, from RECENT and GENRE through to UNKNOWN.
 */
package com.symelix.melomusic.core.model

enum class SectionType {
    RECENT, ALBUM, PLAYLIST, GENRE, COLLECTION, ARTIST, VIDEO, VIDEO_PlAYLIST, UNKNOWN
}
