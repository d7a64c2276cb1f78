/*
 * Adds succeeded, true only for a Success whose data is non-null.
 */
@file:JvmName("ResultKt")

package com.valneria.common.android

val Result<*>.succeeded
    get() = this is Result.Success<*> && data != null
