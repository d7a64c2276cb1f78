/*
 * Converts a Throwable into a short message shown to the user, picked by its type.
 */
package com.symelix.melomusic.util

import com.valneria.common.android.InvalidDataException
import com.valneria.common.android.MeloException
import com.valneria.common.android.NoConnectionException
import com.valneria.common.android.PlayerException
import com.valneria.common.android.ServerException
import com.valneria.common.android.SessionExpiredException
import javax.inject.Inject

class ErrorHelper @Inject constructor() {
    fun parseError(throwable: Throwable): String {
        // Branches are checked top to bottom, so a throwable that matches an earlier type never
        // reaches the MeloException branch. That branch is the only one that shows the throwable's
        // own message.
        when (throwable) {
            is NoConnectionException -> {
                return "No internet connection available."
            }
            is SessionExpiredException -> {
                return "Session expired."
            }
            is ServerException -> {
                return "Server error."
            }
            is PlayerException -> {
                return "Unable to play this song."
            }
            is InvalidDataException -> {
                return "Unexpected error occurred."
            }
            is MeloException -> {
                // A MeloException with a null message falls back to the generic text.
                return throwable.message ?: "Unexpected error occurred."
            }
            else -> {
                return "Unexpected error occurred."
            }
        }
    }
}
