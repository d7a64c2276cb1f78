/*
 * Caches one Home value as JSON in the encrypted preferences under a single key; save overwrites
 * it and get decodes it back.
 */
package com.symelix.melomusic.core.pref

import androidx.core.content.edit

import com.symelix.melomusic.core.model.Home

import javax.inject.Inject

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val KEY_DISCOVER_DATA = "discover_data"

class DiscoverCacheUseCase @Inject constructor(private val meloPref: MeloPref) {

  fun get(): Home? {
    // A missing entry and one that no longer decodes into Home both yield null.
    return kotlin.runCatching {
      meloPref.pref.getString(KEY_DISCOVER_DATA, null)?.let {
        Json.decodeFromString<Home?>(it)
      }
    }.getOrNull()
  }

  fun save(home: Home) {
    meloPref.pref.edit {
      putString(KEY_DISCOVER_DATA, Json.encodeToString(home))
    }
  }
}
