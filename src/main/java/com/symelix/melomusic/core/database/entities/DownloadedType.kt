/*
 * Marks each row's kind; Room stores the constant names, so renaming one orphans existing rows.
 */
package com.symelix.melomusic.core.database.entities

enum class DownloadedType {
    Album,
    Playlist,
}
