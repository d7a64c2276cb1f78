/*
 * Declares an injectable ViewModel that keeps a PurchaseRepository and a SavedStateHandle as
 * private constructor properties and adds no members.
 */
package com.symelix.melomusic.features.payment.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.symelix.melomusic.core.data.PurchaseRepository
import javax.inject.Inject

class PaymentWebViewViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
