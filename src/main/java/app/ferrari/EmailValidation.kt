package app.ferrari

import android.util.Patterns

/**
 * The e-mail address check of the older screens: the same pattern the newer BaseActivity's
 * e-mail validator uses.
 */
object EmailValidation {
    @JvmStatic
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** The check the change-e-mail field runs on each input. */
    @JvmStatic
    fun validate(email: String): Boolean = isValid(email)

    /** The check of the check-email screen's change-address field. */
    @JvmStatic
    fun isValidEmailAddress(email: String): Boolean = isValid(email)

    /** The check of the PIN registration's e-mail field. */
    @JvmStatic
    fun validateInput(email: String): Boolean = isValid(email)
}
