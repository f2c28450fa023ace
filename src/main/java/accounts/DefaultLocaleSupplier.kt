/*
 * Reads Locale.getDefault() on every invoke, so a change to the JVM default shows on the next
 * call.
 */
package accounts

import java.util.Locale
import kotlin.jvm.internal.Lambda

/** Supplies the JVM's current default locale. */
class DefaultLocaleSupplier(arity: Int) : Lambda<Locale>(arity), () -> Locale {
  override fun invoke(): Locale {
    val locale: Locale = Locale.getDefault()
    return locale
  }

  companion object {
    @JvmField
    val INSTANCE = DefaultLocaleSupplier(0)
  }
}
