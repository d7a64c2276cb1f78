/*
 * Shows paged coin history. The injected PaginationUseCase holds the paging state, which histories
 * exposes, and load has it fetch pages through PurchaseRepository.getCoinHistory.
 */
package com.symelix.melomusic.features.coinhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.PurchaseRepository
import com.symelix.melomusic.core.model.CoinHistory
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CoinHistoryViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    useCase: PaginationUseCase<CoinHistory>
) : ViewModel() {
    private val useCase = useCase
    val histories: StateFlow<PagingState<CoinHistory>> = useCase.current as StateFlow<PagingState<CoinHistory>>

    /**
     * Creating the ViewModel starts a forced refresh, so the first page loads without a call from
     * the screen.
     */
    init { load(forceRefresh = true) }

    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            useCase.execute(forceRefresh = forceRefresh) { page -> purchaseRepository.getCoinHistory(page) }
        }
    }
}
