/*
 * Key function that returns null for any argument, including null.
 */
package com.symelix.melomusic.features.discover.compose

private object SectionItemsDefaultKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
