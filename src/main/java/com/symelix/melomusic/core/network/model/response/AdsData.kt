/*
 * Ad entry that Gson fills from JSON keys with the same names as its properties; every field is
 * nullable.
 */
package com.symelix.melomusic.core.network.model.response

data class AdsData(
    val id: String?,
    val image: String?,
    val type: String?,
    val type_id: String?,
    val url: String?
)
