/*
 * Holds a status and message, meeting the ApiStatus contract by overriding both properties.
 */
package com.symelix.melomusic.core.network.model

import com.symelix.melomusic.core.network.model.response.ApiStatus

data class OtpResponse(
    override val status: String,
    override val message: String
) : ApiStatus
