/*
 * Represents an operation as Success with data, Error with a Throwable, or Loading. The OrNull
 * helpers safe-cast and return null for any other state, while the Boolean checks only test which
 * state this is.
 */
package com.valneria.common.android

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()

    fun successOrNull(): Success<R>? =
        this as? Success<R>

    fun loadingOrNull(): Loading? =
        this as? Loading

    fun errorOrNull(): Error? =
        this as? Error

    fun success(): Boolean = this is Success<*>

    fun loading(): Boolean = this is Loading

    fun error(): Boolean = this is Error

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
