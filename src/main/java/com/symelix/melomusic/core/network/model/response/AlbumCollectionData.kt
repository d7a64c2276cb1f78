/*
 * Named album collection with an image. Every field is nullable, and status and message default to
 * null when the object is built in code.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

class AlbumCollectionData(
    var id: String?,
    @SerializedName("albums") var albums: List<AlbumData>?,
    var name_mm: String?,
    var name_eng: String?,
    var image: String?,
    var status: String? = null,
    var message: String? = null
)
