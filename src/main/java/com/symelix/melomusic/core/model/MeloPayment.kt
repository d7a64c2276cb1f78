/*
 * Lists the nine payment options as plain enum constants.
 */
package com.symelix.melomusic.core.model

enum class MeloPayment {
    Coin,
    KbzPay,
    CB,
    Paypal,
    MPU,
    MPT,
    DingerCard,
    DingerOnline,
    Apple
}
