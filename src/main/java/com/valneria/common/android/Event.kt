package com.valneria.common.android

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A value that is handed out once, for one-shot UI events kept in LiveData.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}

typealias MutableLiveEvent<T> = MutableLiveData<Event<T>>

/**
 * Calls onEventUnhandledContent only for events nobody has handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
