/*
 * Loads the paged item list of one home section for its detail screen. Section type, id and name
 * come from the navigation arguments in SavedStateHandle. load hands the pagination use case a
 * fetch lambda that calls the repository with the cursor the use case supplies, and the screen
 * reads the use case's own state flow.
 */
package com.symelix.melomusic.features.discover

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.MeloRepository
import com.symelix.melomusic.core.model.HomeSectionItem
import com.symelix.melomusic.core.model.SectionType
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Carga paginada de la página "ver más" de una sección del home.
 *
 * El cursor de paginación lo mantiene el [PaginationUseCase]; este ViewModel
 * solo lo dispara y observa el estado.
 */
class SectionDetailViewModel @Inject constructor(
    private val meloRepository: MeloRepository,
    private val useCase: PaginationUseCase<HomeSectionItem>,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * If an argument is missing, the type falls back to UNKNOWN and the id to an empty string, and
     * both are passed to the repository unchanged.
     */
    val sectionType: SectionType =
        savedStateHandle.get<SectionType>("sectionType") ?: SectionType.UNKNOWN
    val sectionId: String = savedStateHandle.get<String>("sectionId") ?: ""
    val sectionName: String? = savedStateHandle.get<String>("sectionName")

    /**
     * This is the use case's own flow, not a copy, so results from later load calls appear here
     * too.
     */
    val sectionItems: StateFlow<PagingState<HomeSectionItem>> = useCase.current

    init {
        // Runs once per ViewModel instance.
        load(forceRefresh = true)
    }

    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // forceRefresh is passed straight through, and the use case chooses the cursor handed
            // to this lambda.
            useCase.execute(forceRefresh) { cursor ->
                meloRepository.getSectionDetail(sectionId, sectionType, cursor)
            }
        }
    }
}
