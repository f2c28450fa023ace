package app.theme2

import kotlin.jvm.internal.Lambda

// Supplies fixed values: false for variants 0 and 2, Unit for the others.
class FlagSupplier(private val variant: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Every variant other than 0 and 2, including negatives, returns Unit.
     */
    override fun invoke(): Any =
        when (variant) {
            0 -> false
            1 -> Unit
            2 -> false
            else -> Unit
        }

    companion object {
        /**
         * These are shared instances, one for each variant.
         */
        val ZERO = FlagSupplier(0)
        val ONE = FlagSupplier(1)
        val TWO = FlagSupplier(2)
        val THREE = FlagSupplier(3)
    }
}
