/*
 * Checks an email address and reports failure only by throwing; returning normally means both
 * checks passed.
 */
package com.symelix.melomusic.util.validators

import android.util.Patterns
import com.valneria.common.android.EmailException
import javax.inject.Inject

class EmailValidator @Inject constructor() {

    @Throws(exceptionClasses = [EmailException.Empty::class, EmailException.Invalid::class])
    fun validate(email: String) {
        if (email.isBlank()) {
            throw EmailException.Empty
        }

        // matches needs the whole string to fit the pattern, so surrounding spaces make it
        // Invalid.
        if (!email.matches(Patterns.EMAIL_ADDRESS.toRegex())) {
            throw EmailException.Invalid
        }
    }
}
