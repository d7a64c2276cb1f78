/*
 * Maps the device's current local hour to a greeting.
 */
package com.symelix.melomusic.util

import java.util.Calendar

object GreetingHelper {
    fun getGreeting(): String {
        // Hours 22 through 4 fall to the else branch.
        return when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 5..11 -> "Good morning"
            in 12..17 -> "Good afternoon"
            in 18..21 -> "Good evening"
            else -> "Nighty night"
        }
    }
}
