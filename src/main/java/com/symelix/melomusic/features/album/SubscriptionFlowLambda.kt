/*
 * Defers starting the fragment's subscription flow until this function is invoked.
 */
package com.symelix.melomusic.features.album

internal class SubscriptionFlowLambda(
    private val fragment: AlbumDetailFragment
) : () -> Unit {
    override fun invoke() = fragment.startSubscriptionFlow()
}
