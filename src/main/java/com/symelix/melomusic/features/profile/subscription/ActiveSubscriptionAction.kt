/*
 * Names the two actions an active subscription can offer: buying or cancelling.
 */
package com.symelix.melomusic.features.profile.subscription

enum class ActiveSubscriptionAction {
    BUY, CANCEL
}
