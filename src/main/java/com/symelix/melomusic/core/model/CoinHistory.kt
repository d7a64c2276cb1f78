/*
 * Describes one coin history entry: its title, date and amount kept as strings, a type, and a sign
 * that may be null.
 */
package com.symelix.melomusic.core.model

data class CoinHistory(
    val id: String,
    val title: String,
    val date: String,
    val amount: String,
    val type: Type,
    val sign: Sign?
) {
    enum class Sign {
        Plus,
        Minus
    }

    enum class Type {
        Purchase_Album,
        Purchase_Subscription,
        Reward_Album,
        Reward_Subscription,
        Redeem,
        Unknown
    }
}
