package com.symelix.melomusic.features.auth

/**
 * Either the resend option or a countdown that carries its display text.
 */
sealed class SendOtpState {
    object Resend : SendOtpState()
    data class Timer(val time: String) : SendOtpState()
}
