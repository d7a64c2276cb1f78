/*
 * Input validation failures, grouped into sealed MeloException families with one singleton object
 * per reason, so a when can match every case.
 */
package com.valneria.common.android

sealed class EmailException : MeloException() {
    object Empty : EmailException()
    object Invalid : EmailException()
}

sealed class PasswordException : MeloException() {
    object Empty : PasswordException()
    object TooShort : PasswordException()
    object NotMatch : PasswordException()
}

sealed class NameException : MeloException() {
    object Invalid : NameException()
}

sealed class PhoneException : MeloException() {
    object Empty : PhoneException()
}
