/*
 * Pairs a phone number with the one-time code submitted for it.
 */
package com.symelix.melomusic.core.network.model

data class OtpData(
    val phone: String,
    val otp: String
)
