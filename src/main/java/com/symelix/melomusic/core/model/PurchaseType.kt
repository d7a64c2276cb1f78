/*
 * Lists purchase kinds with their string codes.
 */
package com.symelix.melomusic.core.model

enum class PurchaseType(val str: String) {
    Album("album"),
    Subscription("subscription");

    companion object {
        /**
         * Case-sensitive match on str; no match throws NullPointerException.
         */
        fun fromValue(value: String): PurchaseType = entries.firstOrNull { it.str == value }!!
    }
}
