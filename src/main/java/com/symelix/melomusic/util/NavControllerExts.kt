package com.symelix.melomusic.util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import timber.log.Timber

/**
 * This observes with viewLifecycleOwner, so it must be called once the view exists, for example in
 * onViewCreated. When there is no current back stack entry, nothing is observed.
 */
fun <T> Fragment.getResult(key: String, observer: (T) -> Unit) {
    findNavController()
        .currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<T>(key)
        ?.observe(viewLifecycleOwner) {
            observer.invoke(it)
        }
}

fun <T> Fragment.getResultAsEvent(key: String, observer: (T) -> Unit) {
    getResult<T>(key) { data ->
        observer(data)
        // Removing the key after delivery makes the result one-shot. Otherwise the LiveData would
        // deliver it again when the view is recreated.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<T>(key)
    }
}

/**
 * This function sets result arguments in the previous back stack entry.
 *
 * @param key result key to be retrieved
 * @param value result value to be retrieved
 */
fun <T> Fragment.setResult(key: String, value: T) {
    // The value goes to the entry below, which reads it through getResult. When there is no
    // previous entry, the value is dropped.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun NavController.safeNavigate(directions: NavDirections) {
    // navigate throws when the action is not valid from the current destination, for example on a
    // repeated tap. The error is logged and not rethrown.
    runCatching { navigate(directions) }
        .onFailure { Timber.e(it) }
}
