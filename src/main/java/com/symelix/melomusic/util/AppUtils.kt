/*
 * Gathers stateless helpers for the app: fetching the push-messaging token as a suspend value,
 * launching share, browser and custom-tab intents, choosing an artist or social page from list
 * dialogs, mapping a sort state to an icon, finding a song's index, turning a colon-separated hex
 * fingerprint into Base64 and formatting counts with US grouping. The functions share no state,
 * and each dialog helper reports the chosen row as an index into the array it passed in.
 */
package com.symelix.melomusic.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.valneria.common.android.MeloException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.symelix.melomusic.core.model.Artist
import com.symelix.melomusic.core.model.Song
import com.symelix.melomusic.design.R
import java.text.NumberFormat
import java.util.Base64
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AppUtils {
    /**
     * Bridges the callback-based token task into a coroutine. On failure the caller gets an empty
     * string instead of an exception, and the error is sent to Crashlytics, or a placeholder
     * MeloException if the task holds none.
     */
    suspend fun getFCMToken(): String = suspendCoroutine { cont ->
        FirebaseMessaging.getInstance()
            .token.addOnCompleteListener {
                if (it.isSuccessful) cont.resume(it.result) else {
                    cont.resume("")
                    FirebaseCrashlytics.getInstance()
                        .recordException(it.exception ?: MeloException("null exception"))
                }
            }
    }

    fun shareLink(context: Context, url: String, title: String? = null) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra(Intent.EXTRA_TITLE, title)
            type = "text/plain"
        }.also {
            // The chooser gets a null title, so the system picker shows its default heading, and
            // EXTRA_TITLE is null when no title is given.
            context.startActivity(Intent.createChooser(it, null))
        }
    }

    /**
     * Returns the drawable resource matching the given state.
     *
     * @return  the resource id of the state icon.
     * @throws  IllegalStateException if the state is not one of -1, 0 or 1.
     */
    fun getStateIcon(state: Int?): Int {
        // A null state also falls to else, so callers must pass one of the three values.
        return when (state) {
            -1 -> {
                R.drawable.ic_sort_down
            }

            0 -> {
                R.drawable.ic_delete
            }

            1 -> {
                R.drawable.ic_sort_up
            }

            else -> {
                throw IllegalStateException("Unknown state: $state")
            }
        }
    }

    /**
     * Returns the position of song in the song list.
     */
    fun getPosOfSong(id: String?, songs: List<Song>): Int {
        // Linear scan that returns the first matching index, so later duplicates are ignored and
        // an empty list yields -1.
        for ((pos, song) in songs.withIndex()) {
            if (song.id == id) return pos
        }
        return -1
    }

    /**
     * Follow up AlertDialog
     */
    fun followUp(context: Context) {
        val options = arrayOf<CharSequence>("Facebook", "Instagram", "Youtube")

        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(context)
        materialAlertDialogBuilder.setTitle("Follow")
        materialAlertDialogBuilder.setItems(options) { dialog, which ->
            when (which) {
                0 -> {
                    val intent = getOpenFacebookIntent(context)
                    // Only the Facebook intent is checked for a handler before starting; the other
                    // two are started directly.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }

                1 -> {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/exampleprofile/")
                    )
                    context.startActivity(browserIntent)
                }

                2 -> {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/channel/UCexamplechannel000000")
                    )
                    context.startActivity(browserIntent)
                }
            }
        }
        materialAlertDialogBuilder.setNegativeButton("Cancel", null)
        materialAlertDialogBuilder.show()
    }

    private fun getOpenFacebookIntent(context: Context): Intent {
        return try {
            // getPackageInfo throws when the package is absent, which drops into the catch and
            // yields the web-page intent instead of the app URI.
            context.packageManager.getPackageInfo(
                "com.facebook.katana",
                0
            ) //Checks if FB is even installed.
            Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000")) //Trys to make intent with FB's URI
        } catch (e: Exception) {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pg/ExamplePage")) //catches and opens a url to the desired page
        }
    }

    fun goToArtist(
        context: Context,
        artists: List<Artist>?,
        currentArtistId: String? = null,
        navigateToArtist: (String) -> Unit
    ) {
        // The current artist is removed first, so a song by only that artist does nothing, and a
        // single remaining artist opens without a dialog.
        val artistsA = artists?.filter { it.id != currentArtistId }
        if (artistsA.isNullOrEmpty()) return

        if (artistsA.size == 1) {
            artistsA.firstOrNull()?.let { navigateToArtist(it.id) }
            return
        }

        val options = artistsA.map { it.name }.toTypedArray()

        MaterialAlertDialogBuilder(context).apply {
            setTitle("Go to")
            // which indexes artistsA, the same filtered list the names came from, so positions
            // match.
            setItems(options) { _, which ->
                navigateToArtist(artistsA[which].id)
            }
            setNegativeButton("Cancel", null)
            show()
        }
    }

    /**
     * Each colon-separated piece is parsed as base 16 and kept as one byte; for example "AB:01"
     * gives bytes 0xAB and 0x01 and returns "qwE=". Empty pieces left by a trailing colon are
     * dropped, and any non-hex piece throws NumberFormatException.
     */
    fun generateHash(sha1Key: String): String {
        // Split string by colon
        val hexes = sha1Key.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Convert each hex value into a byte and store them in byte array
        val bytehash = ByteArray(hexes.size)
        for (i in bytehash.indices) {
            val b = hexes[i].toInt(16).and(0xff).toByte()
            bytehash[i] = b
        }

        // Encode bytes into Base64
        val encodedString: String =
            Base64.getEncoder().encodeToString(bytehash)
        return encodedString
    }

    /**
     * Parses with toLong, so a non-numeric string throws NumberFormatException; for example
     * "1234567" becomes "1,234,567".
     */
    fun formatWithComma(count: String): String = formatWithComma(count.toLong())

    fun formatWithComma(count: Int): String = NumberFormat.getNumberInstance(Locale.US).format(count)

    fun formatWithComma(count: Long): String {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        return formatter.format(count)
    }

    fun launchCustomTab(context: Context, url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}

fun Context.shareLink(url: String, title: String? = null) {
    AppUtils.shareLink(this, url, title)
}
