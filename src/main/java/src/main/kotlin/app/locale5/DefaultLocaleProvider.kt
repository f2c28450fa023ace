/*
 * Returns Locale.getDefault() afresh on every call, so a later change to the default is seen;
 * instance is a shared zero-arity copy.
 */
package app.locale5

import java.util.Locale
import kotlin.jvm.internal.Lambda

class DefaultLocaleProvider(arity: Int) : Lambda<Any?>(arity), oa0.a_2<Any?> {
    override fun invoke(): Any? {
        val locale: Locale = Locale.getDefault()
        return locale
    }

    companion object {
        @JvmField
        val instance: DefaultLocaleProvider = DefaultLocaleProvider(0)
    }
}
