/*
 * Social login body; SerializedName drops the m prefix, so the JSON keys are email, name and
 * social_id.
 */
package com.symelix.melomusic.core.network.model

import com.google.gson.annotations.SerializedName

data class SocialLoginRequest(
    @SerializedName("email") val mEmail: String,
    @SerializedName("name") val mName: String,
    @SerializedName("social_id") val mSocialId: String,
)
