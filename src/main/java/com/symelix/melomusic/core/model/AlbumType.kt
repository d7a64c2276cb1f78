/*
 * Album release kinds with string values; Unknown carries an empty string.
 */
package com.symelix.melomusic.core.model

enum class AlbumType (val value: String){
    Album("Album"),
    EP("EP"),
    Single("Single"),
    Unknown("")
}
