/*
 * Supplies a value on demand. NullProvider always returns null, while DefaultProvider, and any
 * kind other than 0, returns ProviderDefaults.fallback, which is read again on every call.
 */
package app.dispatch4

class ProviderFunction(val kind: Int) : () -> Any? {
    companion object {
        @JvmField
        val NullProvider: ProviderFunction = ProviderFunction(0)
        @JvmField
        val DefaultProvider: ProviderFunction = ProviderFunction(1)
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> null
            else -> ProviderDefaults.fallback
        }
    }
}
