/*
 * Runs each validator and compares the exception it throws, or null when it accepts, so an
 * assertion checks both that input fails and which case it fails with.
 */
package com.symelix.melomusic.util.validators

import com.valneria.common.android.EmailException
import com.valneria.common.android.PasswordException
import com.valneria.common.android.PhoneException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the sign-in forms accept: email, password and its confirmation, the operator's phone numbers. */
class ValidatorsTest {
    /**
     * runCatching catches any throwable, so an unexpected exception shows up as a mismatch against
     * the expected one rather than as a test error.
     */
    private fun failure(check: () -> Unit): Throwable? = runCatching(check).exceptionOrNull()

    @Test
    fun anEmailMustBeGivenAndWellFormed() {
        val email = EmailValidator()
        // Blank input made only of spaces counts as empty, not invalid.
        assertEquals(EmailException.Empty, failure { email.validate("  ") })
        assertEquals(EmailException.Invalid, failure { email.validate("mya@") })
        assertEquals(null, failure { email.validate("mya@melo.test") })
    }

    @Test
    fun aPasswordNeedsSixCharactersAndTheSameConfirmation() {
        val password = PasswordValidator()
        assertEquals(PasswordException.Empty, failure { password.validate("   ") })
        assertEquals(PasswordException.TooShort, failure { password.validate("12345") })
        assertEquals(null, failure { password.validate("123456") })
        // The confirmation is compared case-sensitively: a single changed capital is a mismatch.
        assertEquals(PasswordException.NotMatch, failure { password.validateConfirmPassword("secret123", "Secret123") })
        assertEquals(null, failure { password.validateConfirmPassword("secret123", "secret123") })
    }

    @Test
    fun onlyTheOperatorsNumbersAreTakenAndSentIn959Form() {
        val checker = PhoneNumberChecker()
        assertEquals(PhoneException.Empty, failure { checker.validate(" ") })
        // The same number is accepted in local 09 form and in +959 form, and both format to 959
        // without the plus.
        assertTrue(checker.isMptNumber("09420000001"))
        assertTrue(checker.isMptNumber("+959420000001"))
        assertFalse(checker.isMptNumber("09120000001"))
        assertFalse(checker.isMptNumber("12345"))
        assertEquals("959420000001", checker.formatPhoneNumber("09420000001"))
        assertEquals("959420000001", checker.formatPhoneNumber("+959420000001"))
    }
}
