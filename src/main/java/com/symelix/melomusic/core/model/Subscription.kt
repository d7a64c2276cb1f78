/*
 * Plain record of a subscription's id, label, Long amount, day and order.
 */
package com.symelix.melomusic.core.model

data class Subscription(
    val id: String,
    val label: String,
    val amount: Long,
    val day: Int,
    val order: Int
)
