package com.symelix.melomusic.core.model

enum class PremiumType(private val str: String) {
    ONE_TIME("one_time"),
    SUBSCRIPTION("subscription");

    companion object {
        // Throws if no entry has the given value.
        fun fromValue(value: String): PremiumType {
            // Match is exact and case-sensitive; an unknown value ends in NullPointerException.
            return entries.find { it.str == value }!!
        }
    }
}
