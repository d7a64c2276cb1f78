/*
 * Wraps a single phone number as the body for requesting a one-time code.
 */
package com.symelix.melomusic.core.network.model

data class RequestOtp(val phone: String)
