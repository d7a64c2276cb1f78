/*
 * Classifies a price by its name: a null price or name gives Unknown, the exact string "0" gives
 * Zero, and any other name becomes Store.
 */
package com.symelix.melomusic.core.network.mapper

import com.symelix.melomusic.core.model.Price
import com.symelix.melomusic.core.network.model.response.PriceData
import javax.inject.Inject

class PriceMapper @Inject constructor() {

    fun map(price: PriceData?): Price {
        return when {
            price?.name == null -> {
                Price.Unknown
            }

            price.name == "0" -> {
                Price.Zero
            }

            else -> {
                Price.Store(price.name)
            }
        }
    }
}
