/*
 * Wraps pagination details, which stay null when the JSON omits them.
 */
package com.symelix.melomusic.core.network.model.response

data class Meta(val pagination: Pagination?)
