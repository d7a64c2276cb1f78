/*
 * Stores one RecentSong as JSON in the plain, unencrypted preferences, and each save replaces the
 * previous entry.
 */
package com.symelix.melomusic.core.pref

import androidx.core.content.edit

import com.symelix.melomusic.core.model.RecentSong

import javax.inject.Inject

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val KEY_RECENT_SONG = "key_recent_song_cache"

class RecentSongCacheUseCase @Inject constructor(
  private val meloPref: MeloPref,
) {

  fun get(): RecentSong? {
    // Absent or undecodable data returns null instead of throwing, so a failed decode looks the
    // same as an empty cache.
    return kotlin.runCatching {
      meloPref.sharedPref.getString(KEY_RECENT_SONG, null)
          ?.let { Json.decodeFromString<RecentSong?>(it) }
    }.getOrNull()
  }

  fun save(home: RecentSong) {
    meloPref.sharedPref.edit { putString(KEY_RECENT_SONG, Json.encodeToString(home)) }
  }
}
