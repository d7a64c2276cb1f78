/*
 * Outcomes of one redeem attempt, each carrying an optional message.
 */
package com.symelix.melomusic.features.profile.redeem

sealed class RedeemEvent {
    data class RedeemSuccess(val msg: String?): RedeemEvent()
    data class RedeemFailed(val msg: String?): RedeemEvent()
}
