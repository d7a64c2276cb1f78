/*
 * Display model for a subscription plan, matched to the selection by id.
 */
package com.symelix.melomusic.features.payment

data class SubscriptionPlanUiModel(
    val id: String,
    val label: String,
    val amount: String,
    val days: Int
) {
    fun isSelected(selectedId: String?): Boolean = id == selectedId
}
