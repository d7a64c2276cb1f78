/*
 * Holds a required status flag and implements java.io.Serializable.
 */
package com.symelix.melomusic.core.network.model.response

import java.io.Serializable

data class DeleteCommentResponse(val status:Boolean):Serializable
