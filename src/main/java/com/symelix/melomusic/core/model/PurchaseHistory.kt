/*
 * Holds one purchase record whose currency label follows from its payment method.
 */
package com.symelix.melomusic.core.model

data class PurchaseHistory(
    val id: String,
    val title: String,
    val date: String,
    val amount: String,
    val earnAmount: String?,
    val type: PurchaseType,
    val method: Method
) {
    /**
     * Set once at construction; KbzPay, Mpt and Unknown all fall back to "MMK".
     */
    val currency: String = when (method) {
        Method.Coin -> "C"
        Method.Apple -> "$"
        else -> "MMK"
    }

    enum class Method {
        Coin,
        KbzPay,
        Mpt,
        Apple,
        Unknown
    }
}
