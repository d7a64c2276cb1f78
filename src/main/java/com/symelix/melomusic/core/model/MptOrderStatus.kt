/*
 * Lists the three statuses an order check can report, including Unknown.
 */
package com.symelix.melomusic.core.model

enum class MptOrderStatus {
    Success,
    Pending,
    Unknown
}
