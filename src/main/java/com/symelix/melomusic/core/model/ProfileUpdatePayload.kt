package com.symelix.melomusic.core.model

/**
 * 用户资料更新请求载荷
 */
data class ProfileUpdatePayload(
    val name: String,
    val phone: String,
    val streamQuality: StreamingQuality,
)
