package com.valneria.common.android

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Turns the server's timestamps ("yyyy-MM-dd HH:mm:ss", ISO 8601 or a plain date) into display text.
 * Text it can't read is shown as it came, and null as "".
 */
class DateUtils @Inject constructor() {

    fun formatPurchaseHistoryDate(date: String?): String = format(date, "dd MMM yyyy, hh:mm a")

    fun formatLiveDate(date: String?): String = format(date, "dd MMM yyyy")

    fun formatReleaseDate(date: String?): String? = date?.let { format(it, "dd MMM yyyy") }

    fun getYear(date: String?): String? =
        parse(date)?.let { Calendar.getInstance().apply { time = it }.get(Calendar.YEAR).toString() }

    /**
     * The time left until the end date, in days, or in hours on the last day.
     */
    fun formatSubscriptionRemainingDateTime(endDate: String?): String {
        val end = parse(endDate) ?: return endDate.orEmpty()
        val left = (end.time - System.currentTimeMillis()).coerceAtLeast(0)
        val days = TimeUnit.MILLISECONDS.toDays(left)
        return if (days > 0) {
            "$days ${if (days > 1) "days" else "day"} left"
        } else {
            val hours = TimeUnit.MILLISECONDS.toHours(left)
            "$hours ${if (hours > 1) "hours" else "hour"} left"
        }
    }

    private fun format(date: String?, pattern: String): String =
        parse(date)?.let { SimpleDateFormat(pattern, Locale.US).format(it) } ?: date.orEmpty()

    private fun parse(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        for (pattern in PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(date)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    private companion object {
        val PATTERNS = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
    }
}
