/*
 * Holds a password-change reply that Gson fills from the JSON keys "message" and "success".
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse (
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val successful: Boolean?
) {
    /**
     * A null success flag counts as failure, so only an explicit true returns true.
     */
    fun isSuccessful(): Boolean {
        if (successful != null) {
            return successful == true
        }
        else {
            return false
        }
    }
}
