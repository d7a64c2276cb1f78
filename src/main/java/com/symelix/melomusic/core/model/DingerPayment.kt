/*
 * Fixed set of two payment kinds, Card and Online, as an enum.
 */
package com.symelix.melomusic.core.model

enum class DingerPayment {
    Card,
    Online
}
