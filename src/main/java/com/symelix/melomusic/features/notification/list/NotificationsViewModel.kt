/*
 * Holds the paged notification list for the screen and applies read and like actions to it. The
 * list state lives in PaginationUseCase and is exposed unchanged. load hands the use case a page
 * loader that calls the repository, and init starts it with forceRefresh true. read and like call
 * the repository and, on success, rewrite only the matching item through useCase.update, while
 * errors leave the list as it was.
 */
package com.symelix.melomusic.features.notification.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valneria.common.android.NetworkResult
import com.symelix.melomusic.core.data.NotificationRepository
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.core.model.pagination.PagingState
import com.symelix.melomusic.domain.usecase.PaginationUseCase
import com.symelix.melomusic.util.ErrorHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NotificationsViewModel @Inject constructor(
    private val repository: NotificationRepository,
    private val useCase: PaginationUseCase<Notification>,
    private val errorHelper: ErrorHelper,
) : ViewModel() {

    /**
     * This is the use case's own StateFlow, so changes made by load, read and like all show up
     * here.
     */
    val notifications: StateFlow<PagingState<Notification>> = useCase.current

    init {
        load(true)
    }

    fun load(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            useCase.execute(forceRefresh) {
                repository.getAllNotifications(it)
            }
        }
    }

    fun read(id: String) {
        // If the id is not in the loaded list, notification is null and the request is still sent.
        val notification = notifications.value.data.find { it.id == id }
        // Already read: nothing to send
        if (notification != null && notification.read) {
            return
        }
        viewModelScope.launch {
            when (repository.read(id)) {
                is NetworkResult.Success -> useCase.update {
                    if (it.id == id) {
                        it.copy(read = true)
                    } else {
                        it
                    }
                }

                is NetworkResult.Error -> {}
            }
        }
    }

    fun like(id: String) {
        viewModelScope.launch {
            when (val result = repository.like(id)) {
                is NetworkResult.Success -> useCase.update {
                    if (it.id == id) {
                        // The new isInterested value comes from the server response (result.data)
                        // rather than a local toggle, so a repeated like shows whatever the server
                        // returns.
                        it.copy(isInterested = result.data)
                    } else {
                        it
                    }
                }

                is NetworkResult.Error -> {}
            }
        }
    }
}
