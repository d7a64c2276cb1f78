package com.symelix.melomusic.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valneria.common.android.Event
import com.valneria.common.android.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads one value from a data source into [result]; refresh() loads it again. A failed load leaves
 * the last value in place and reports its message once on [error].
 */
class ViewStateHandling<T>(
    private val scope: CoroutineScope,
    initial: T?,
    private val errorHelper: ErrorHelper,
) {
    private var dataSource: (suspend () -> NetworkResult<T>)? = null

    private val _result = if (initial != null) MutableLiveData<T>(initial) else MutableLiveData<T>()
    val result: LiveData<T> = _result

    private val _error = MutableLiveData<Event<String>>()
    val error: LiveData<Event<String>> = _error

    fun setDataSource(source: suspend () -> NetworkResult<T>) {
        dataSource = source
    }

    fun refresh() {
        val source = dataSource ?: return
        scope.launch {
            when (val response = source()) {
                is NetworkResult.Success -> _result.value = response.data
                is NetworkResult.Error -> _error.value = Event(errorHelper.parseError(response.exception))
            }
        }
    }
}
