/*
 * Holds two SharedPreferences files, one encrypted and one plain, each created lazily on first
 * access, plus the key names used with them. As a Hilt singleton, every injector shares the same
 * instances.
 */
package com.symelix.melomusic.core.pref

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MeloPref @Inject constructor(
  @ApplicationContext private val context: Context,
) {
  private val mainKey by lazy {
    MasterKey
        .Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()
  }

  /**
   * Keys use deterministic AES256-SIV, so a key name always encrypts the same way and lookups
   * work. Values use AES256-GCM, both sealed with the Keystore-backed mainKey.
   */
  val pref: SharedPreferences by lazy {
    EncryptedSharedPreferences.create(
      context,
      "melo_secure_pref",
      mainKey,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
  }

  val sharedPref: SharedPreferences by lazy { context.getSharedPreferences("melo_pref", Context.MODE_PRIVATE) }

  companion object {
    const val KEY_INTRO = "show_intro"

    const val KEY_ADS_IMG = "ads_image_url"
    const val KEY_ADS_TIME = "last_shown_ads_time"

    const val KEY_USER_INFO = "user_info"
    const val KEY_TOKEN = "login_token"
  }
}
