/*
 * Outcomes of account deletion and Mpt unsubscription, with failures carrying the thrown error.
 */
package com.symelix.melomusic.features.profile

sealed class ProfileEvent {
    object DeleteAccountSuccess : ProfileEvent()
    data class DeleteAccountFailed(val t: Throwable) : ProfileEvent()
    object UnsubscribeMptSuccess : ProfileEvent()
    data class UnsubscribeMptFailed(val t: Throwable) : ProfileEvent()
}
