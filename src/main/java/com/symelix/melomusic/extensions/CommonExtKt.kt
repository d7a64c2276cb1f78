/*
 * Turns coroutine Flows into LiveData holding Result states (Loading, then one Success per
 * element, or Error on failure) and gives an observer that routes each state to a callback. The
 * remaining functions are small UI helpers for colors, toasts, snackbars and view visibility.
 * asLiveResult creates a fresh LiveData, while emitLiveResult writes into a MutableLiveData the
 * caller owns, launched in the caller's scope. Fragment helpers pass the work to the Context or
 * View overloads and need the fragment attached, since requireContext and requireView throw
 * otherwise.
 */
package com.symelix.melomusic.extensions

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.valneria.common.android.Event
import com.valneria.common.android.MutableLiveEvent
import com.valneria.common.android.Result
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The liveData builder runs this block in the given scope's context, starting once the LiveData
 * gains an active observer; an exception from upstream ends collection after one Error.
 */
fun <T> Flow<T>.asLiveResult(
    coroutineScope: CoroutineScope
): LiveData<Result<T>> = liveData(context = coroutineScope.coroutineContext) {
    // Every state is emitted straight into the LiveData scope; the flow itself only drives collection.
    onStart { emit(Result.Loading) }
        .map {
            emit(Result.Success(it))
        }.catch { e ->
            emit(Result.Error(e))
        }.collect()
}

fun <T> Flow<T>.emitLiveResult(
    coroutineScope: CoroutineScope,
    mutableLiveData: MutableLiveData<Result<T>>
) {
    // Each state goes through emits, which uses setValue, so the scope must run on the main
    // thread.
    onStart { mutableLiveData.emits(Result.Loading) }
        .onEach {
            mutableLiveData.emits(Result.Success(it))
        }.catch { e ->
            mutableLiveData.emits(Result.Error(e))
        }.launchIn(coroutineScope)
}

/**
 * Each callback defaults to a no-op, so callers pass only the states they handle.
 */
fun <T> LiveData<Result<T>>.observeResult(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit = {},
    onLoading: () -> Unit = {},
    onError: (Throwable) -> Unit = {}
) {
    this.observe(owner) {
        when (it) {
            is Result.Loading -> onLoading.invoke()
            is Result.Success<T> -> onSuccess.invoke(it.data)
            is Result.Error -> onError.invoke(it.exception)
        }
    }
}

/**
 * Uses setValue, not postValue, so the value is delivered synchronously, and this must be called
 * on the main thread.
 */
fun <T> MutableLiveData<T>.emits(value: T) {
    this.value = value
}

/**
 * Wraps the value in an Event before assigning it.
 */
fun <T> MutableLiveEvent<T>.emitsEvent(value: T) {
    this.value = Event(value)
}


fun Context.getColor(res: Int): Int {
    return ContextCompat.getColor(this, res)
}

fun Fragment.getColor(res: Int): Int {
    return ContextCompat.getColor(requireContext(), res)
}

fun Fragment.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    requireContext().showToast(resId, duration)
}

fun Fragment.showToast(charSequence: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    requireContext().showToast(charSequence, duration)
}

fun Context.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}

fun Context.showToast(charSequence: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, charSequence, duration).show()
}

fun Fragment.showSnack(charSequence: CharSequence, duration: Int = Snackbar.LENGTH_SHORT) {
    requireView().showSnack(charSequence, duration)
}

/**
 * The action is attached only when actionText is non-null; otherwise the action lambda is ignored.
 */
fun View.showSnack(charSequence: CharSequence, duration: Int = Snackbar.LENGTH_SHORT, actionText: String? = null, action: () -> Unit = {}) {
    val snackBar = Snackbar.make(this, charSequence, duration)
    if (actionText != null) {
        snackBar.setAction(actionText) {
            action.invoke()
        }
    }
    snackBar.show()
}

fun View.showLongSnack(charSequence: CharSequence) {
    showSnack(charSequence, Snackbar.LENGTH_LONG)
}

fun View.showShortSnack(charSequence: CharSequence) {
    showSnack(charSequence, Snackbar.LENGTH_SHORT)
}

/**
 * LENGTH_INDEFINITE keeps the snackbar shown until it is dismissed or replaced.
 */
fun View.showForeverSnack(charSequence: CharSequence, actionText: String? = null, action: () -> Unit = {}) {
    showSnack(charSequence, Snackbar.LENGTH_INDEFINITE, actionText, action)
}
fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide(){
    // INVISIBLE still takes up layout space, unlike gone, which removes the view from layout.
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}
