/*
 * Turns a LiveData of one-shot events into a stored value passed to a callback on every
 * recomposition, until the callback's clear function resets it to null.
 */
package com.symelix.melomusic.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.valneria.common.android.Event

@Composable
fun <T> EventHandler(
  event: LiveData<Event<T>>,
  onEvent: (state: EventState<T>) -> Unit
) {
  // Always calls the newest onEvent lambda passed by the caller.
  val currentOnEvent by rememberUpdatedState(onEvent)
  val events = remember { mutableStateOf<T?>(null) }

  // Remembered so the same clear lambda is handed out each recomposition.
  val onClear = remember { { events.value = null } }

  val uiEvent by event.observeAsState()

  // Each event's content is consumed only once, even across recompositions.
  LaunchedEffect(uiEvent) {
    uiEvent?.getContentIfNotHandled()?.let {
      events.value = it
    }
  }

  currentOnEvent(
    EventState(
      value = events.value,
      clear = onClear
    )
  )
}
