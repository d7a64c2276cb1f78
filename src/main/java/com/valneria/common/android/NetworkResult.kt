package com.valneria.common.android

/**
 * The outcome of a call to the server: its data, or what went wrong.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Error(val exception: Throwable) : NetworkResult<Nothing>()
}

/**
 * Runs block only for a Success and hands back the same result.
 */
inline fun <T> NetworkResult<T>.doOnSuccess(block: (T) -> Unit): NetworkResult<T> {
    if (this is NetworkResult.Success) block(data)
    return this
}

/**
 * Maps the data of a Success; an Error passes through unchanged.
 */
inline fun <T, R> NetworkResult<T>.map(transform: (T) -> R): NetworkResult<R> =
    when (this) {
        is NetworkResult.Success -> NetworkResult.Success(transform(data))
        is NetworkResult.Error -> this
    }

/**
 * Chains a second call that runs only after a Success; an Error passes through unchanged.
 */
inline fun <T, R> NetworkResult<T>.flatMap(transform: (T) -> NetworkResult<R>): NetworkResult<R> =
    when (this) {
        is NetworkResult.Success -> transform(data)
        is NetworkResult.Error -> this
    }
