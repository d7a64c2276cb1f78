/*
 * Adapts a one-argument function into a lifecycle Observer, with equality and hashing delegated to
 * the wrapped function so two wrappers of the same function compare equal.
 */
package com.symelix.melomusic.musicplayer

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
private class FunctionObserver<T>(private val function: Function1<T,Unit>):
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        // The cast is unchecked because T is erased, so no type check happens at this point.
        function.invoke(value as T)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
