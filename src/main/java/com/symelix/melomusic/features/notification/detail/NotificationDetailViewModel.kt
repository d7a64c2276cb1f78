/*
 * Loads one notification for display and marks it read. Calling get starts the read call in its
 * own coroutine, then points vs at a loader for the same id and refreshes it.
 */
package com.symelix.melomusic.features.notification.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.symelix.melomusic.core.data.NotificationRepository
import com.symelix.melomusic.core.model.Notification
import com.symelix.melomusic.util.ErrorHelper
import com.symelix.melomusic.util.ViewStateHandling
import javax.inject.Inject
import kotlinx.coroutines.launch

class NotificationDetailViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val errorHelper: ErrorHelper,
) : ViewModel() {

    val vs = ViewStateHandling<Notification>(viewModelScope, null, errorHelper)

    fun get(id: String){
        // Launched separately, so the read call and the load started by refresh run without either
        // waiting on the other.
        viewModelScope.launch {
            notificationRepository.read(id)
        }

        // The source is set before refresh(), so a later get with another id replaces the loader
        // first.
        vs.setDataSource { notificationRepository.get(id) }
        vs.refresh()
    }

}
