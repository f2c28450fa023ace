package app.flags.client

import kotlin.jvm.internal.Lambda

/**
 * Ignores the given name and returns the value produced by the resolver.
 */
internal class ResourceLookup(arity: Int) : Lambda<Boolean>(arity), (String, () -> Boolean) -> Boolean {
    override fun invoke(prefName: String, resolver: () -> Boolean): Boolean {
        return resolver()
    }

    companion object {
        @JvmField
        val INSTANCE = ResourceLookup(2)
    }
}
