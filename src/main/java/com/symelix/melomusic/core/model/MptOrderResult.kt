/*
 * Pairs the web view URL of an order with its order id.
 */
package com.symelix.melomusic.core.model

data class MptOrderResult(val webViewUrl: String, val orderId: String)
