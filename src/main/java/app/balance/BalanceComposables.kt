/*
 * Keeps one companion-level value, built once when the class loads, from
 * BalanceLazyItemContent.INSTANCE.
 */
package app.balance

abstract class BalanceComposables {

    companion object {
        @JvmField
        val cachedContent = kotlin.jvm.internal.i_2.n(
            false,
            -543677509,
            BalanceLazyItemContent.INSTANCE
        )
    }
}
