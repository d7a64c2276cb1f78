package com.symelix.melomusic.core.model

/**
 * Renames isFavourite to isFavorite, and artistNames becomes desc in the mini form.
 */
fun Album.toMini(): AlbumMini {
    return AlbumMini(
        id = id,
        name = name,
        desc = artistNames,
        image = image,
        isFavorite = isFavourite
    )
}
