/*
 * Screen state with Success, Error, Loading and Idle. The OrNull helpers safe-cast and return null
 * for any other state.
 */
package com.valneria.common.android

sealed class UiState<out T> {
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error(val t: Throwable) : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    object Idle : UiState<Nothing>()

    fun successOrNull(): Success<T>? =
        this as? Success<T>

    fun loadingOrNull(): Loading? =
        this as? Loading

    fun errorOrNull(): Error? =
        this as? Error
}
