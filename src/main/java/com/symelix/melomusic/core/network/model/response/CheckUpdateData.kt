/*
 * Describes an available update; every field is nullable, and forceUpdate reads the force_update
 * key.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class CheckUpdateData(
    val name: String?,
    val code: Int?,
    val type: String?,
    val description: String?,
    @SerializedName("force_update") val forceUpdate: Boolean?
)
