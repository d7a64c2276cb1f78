/*
 * Login reply carrying the user profile and token, plus the ApiStatus status and message.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("user")
    val user: ProfileData?,
    override var status: Any?,
    val token: String?,
    override var message: String?,
) : ApiStatus
