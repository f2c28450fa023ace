package app.clause

import java.util.TimeZone
import kotlin.jvm.internal.Lambda

/**
 * Default value factories for the clause composition locals: no locale provider, or the
 * system's default time zone ID.
 */
internal class ZoneIdSupplier(
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> null
        else -> TimeZone.getDefault().id
    }

    companion object {
        @JvmField
        val NULL_ZONE = ZoneIdSupplier(0)

        @JvmField
        val ZONE_ID = ZoneIdSupplier(1)
    }
}
