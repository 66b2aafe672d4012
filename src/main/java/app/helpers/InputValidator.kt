/*
 * Checks form input against three rules: an email pattern, a minimum password length and matching
 * passwords. Each check returns true on success, or shows a short toast from a string resource and
 * returns false.
 */
package app.helpers

import android.content.Context
import android.util.Patterns
import android.widget.Toast
import app.resources2.StringIds

object InputValidator {
    @JvmStatic
    fun validateEmail(context: Context, email: String): Boolean {
        // Leading and trailing spaces are trimmed before matching, so they never cause a failure
        // on their own.
        return if (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) true
        else {
            Toast.makeText(context, context.getString(StringIds.mail_check), Toast.LENGTH_SHORT)
                .show()
            false
        }
    }

    @JvmStatic
    fun validatePasswordLength(context: Context, password: String): Boolean {
        // Six characters is the minimum, so 6 passes and 5 fails; nothing is trimmed, so spaces
        // count.
        return if (password.length >= 6) true
        else {
            Toast.makeText(context, context.getString(StringIds.password_check), Toast.LENGTH_SHORT)
                .show()
            false
        }
    }

    @JvmStatic
    fun validatePasswordMatch(
        context: Context,
        password: String,
        confirmPassword: String
    ): Boolean {
        // Exact, case-sensitive equality decides the match, so two empty strings pass.
        return if (!(password != confirmPassword)) true
        else {
            Toast.makeText(context, context.getString(StringIds.password_equal_check), Toast.LENGTH_SHORT)
                .show()
            false
        }
    }
}
