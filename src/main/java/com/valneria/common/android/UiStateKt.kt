/*
 * Setters for a UiState StateFlow. StateFlow skips a new value equal to the current one, such as a
 * repeated Loading.
 */
@file:JvmName("UiStateKt")

package com.valneria.common.android

import kotlinx.coroutines.flow.MutableStateFlow

fun <D> MutableStateFlow<UiState<D>>.emitLoading() {
    this.value = UiState.Loading
}

fun <D> MutableStateFlow<UiState<D>>.emitData(data: D) {
    this.value = UiState.Success(data)
}

fun <D> MutableStateFlow<UiState<D>>.emitError(t: Throwable) {
    this.value = UiState.Error(t)
}
