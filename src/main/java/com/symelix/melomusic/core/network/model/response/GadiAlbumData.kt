/*
 * Every field is nullable; has_ringtune is typed Any?, so its value type is unconstrained.
 */
package com.symelix.melomusic.core.network.model.response

data class GadiAlbumData(
    val id: String?,
    val gadi_id: String?,
    val name_mm: String?,
    val album_artist: String?,
    val has_ringtune: Any?,
    val album_id: String?,
    val created_at: String?,
    val updated_at: String?
)
