/*
 * Drives the paged purchase history list: it exposes the pagination use case's state flow and asks
 * the use case to fetch pages through the purchase repository. A forced refresh starts on
 * creation, and later load calls reuse the same use case, so all results arrive through one shared
 * flow.
 */
package com.symelix.melomusic.features.purchasehistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.PurchaseRepository
import com.symelix.melomusic.core.model.PurchaseHistory
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PurchaseHistoryViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val useCase: PaginationUseCase<PurchaseHistory>,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is the use case's own flow, so the UI sees whatever state execute publishes.
     */
    val histories: StateFlow<PagingState<PurchaseHistory>> = useCase.current

    init {
        // Runs once per ViewModel instance, so the first page is fetched even if the UI never
        // calls load.
        load(forceRefresh = true)
    }

    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // The use case supplies the lambda's argument and decides which page to request; this
            // lambda only maps it to a repository call.
            useCase.execute(forceRefresh) {
                purchaseRepository.getPurchaseHistory(it)
            }
        }
    }
}
