/*
 * Pairs an event value with the callback that clears it.
 */
package com.symelix.melomusic.compose

data class EventState<T>(val value: T?, val clear: () -> Unit)
