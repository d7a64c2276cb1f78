/*
 * Describes a payment provider and its subscription plans, mapping the premium_type key to
 * premiumType.
 */
package com.symelix.melomusic.core.network.model.response

import com.google.gson.annotations.SerializedName

data class PaymentProviderData(
	val id : String?,
	val name : String?,
	val label : String?,
	val description : String?,
	val plans : List<SubscriptionData>?,
	@SerializedName("premium_type")
	val premiumType : String?
)
