/*
 * Carries one optional status flag, which is null when not given.
 */
package com.symelix.melomusic.core.network.model.response

data class DefaultResponse(val status:Boolean? = null)
