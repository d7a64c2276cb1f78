/*
 * Validates passwords by throwing a PasswordException subtype on the first rule that fails; a
 * normal return means the input passed.
 */
package com.symelix.melomusic.util.validators

import com.valneria.common.android.PasswordException
import javax.inject.Inject

class PasswordValidator @Inject constructor() {

    @Throws(exceptionClasses = [PasswordException.Empty::class, PasswordException.TooShort::class])
    fun validate(password: String) {
        if (password.isBlank()) {
            throw PasswordException.Empty
        }

        // Length counts every character, spaces included, so "ab cd" (5) is TooShort while "ab
        // cde" (6) passes.
        if (password.length < 6) {
            throw PasswordException.TooShort
        }
    }

    @Throws(exceptionClasses = [PasswordException.NotMatch::class])
    fun validateConfirmPassword(password: String, confirmPassword: String) {
        if (password != confirmPassword) {
            throw PasswordException.NotMatch
        }
    }
}
