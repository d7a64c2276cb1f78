package com.symelix.melomusic.util

/**
 * Five constant feature keys, from DOWNLOAD to CREATE_PLAYLIST, with no data or behavior of their
 * own.
 */
enum class SubscriptionFeature {
    DOWNLOAD,
    CHANGE_QUALITY,
    PREMIUM,
    LYRIC,
    CREATE_PLAYLIST
}
