package app.login.validation

import app.login.NamedFlag
import app.login.FlaggedName

import kotlin.jvm.internal.Lambda

/**
 * A class to invert the validity of a field.
 */
internal class ValidityInverter(private val kind: Int) : Lambda<Boolean>(1),
    Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return when (kind) {
            // Email.
            0 -> !(p1 as NamedFlag).enabled
            // Password
            else -> !(p1 as FlaggedName).enabled
        }
    }

    companion object {
        /**
         * Instance for email invalidation.
         */
        val emailInverter = ValidityInverter(0)

        /**
         * Instance for password invalidation.
         */
        val passwordInverter = ValidityInverter(1)
    }
}
