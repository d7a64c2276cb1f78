/*
 * Checks, classifies and normalizes phone-number strings, and none of these methods trims its
 * input.
 */
package com.symelix.melomusic.util.validators

import com.valneria.common.android.PhoneException
import javax.inject.Inject

class PhoneNumberChecker @Inject constructor() {

    @Throws(exceptionClasses = [PhoneException.Empty::class])
    fun validate(phone: String) {
        if (phone.isBlank()) {
            throw PhoneException.Empty
        }
    }

    fun isMptNumber(number: String): Boolean {
        // Accepts a 09, 959 or +959 prefix followed by a subscriber part whose first digit sets
        // the allowed length, e.g. "095123456" matches as 5 followed by six digits.
        val regexMobileEmata = "^(09|\\+?959)(5\\d{6}|4\\d{7,8}|2\\d{6,8}|3\\d{7,8}|6\\d{6}|8\\d{6,8}|7\\d{7}|9(0|1|9)\\d{5,6})$"
        return number.matches(regexMobileEmata.toRegex())
    }

    // Normalizes the leading "09" / "+959" / "959" prefix to "959"
    fun formatPhoneNumber(phoneNumber: String): String {
        return phoneNumber.replace("^(\\+?959|09)".toRegex(), "959")
    }
}
