/*
 * Implements a one-section callback whose empty body ignores the HomeSection it receives.
 */
package com.symelix.melomusic.features.discover.compose

import com.symelix.melomusic.core.model.HomeSection

private object DiscoverSectionsPreviewSectionLambda : (HomeSection) -> Unit {
    override fun invoke(section: HomeSection) {}
}
