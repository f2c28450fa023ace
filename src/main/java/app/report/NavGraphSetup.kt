/*
 * Supplies two preset callbacks, Transactions and SearchResults, that each take a navigation
 * builder, run a null check on it and set its type to the shared default from NavigationConstants,
 * then return Unit.
 */
package app.report

import app.navigation.NavigationBuilder
import app.navigation.NavigationConstants
import app.function.Function1
import app.util3.Codec
import app.lang.UnitValue
import app.reflect2.RandomSource2
import app.reflect2.StringDecoderB

import kotlin.jvm.internal.Lambda

class NavGraphSetup(kind: Int) : Lambda<Any?>(1), Function1 {
    /**
     * Selects the branch in invoke. The companion instances use 0 and 1, and any other value takes
     * the else branch.
     */
    @JvmField
    val kind: Int = kind

    override fun invoke(builder: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val seed = RandomSource2.value()
        // The message for the null check is decoded on every call, keyed by a short that mixes the
        // runtime seed bitwise with a constant.
        val s = StringDecoderB.decode("", (((-207).inv() and seed) or (seed.inv() and 0xce.inv())).toShort())
        val j = NavigationConstants.defaultType
        val kind = this.kind
        when (kind) {
            0 -> {
                val navBuilder = builder as NavigationBuilder
                Codec.checkNotNull(navBuilder, s)
                navBuilder.setType(j)
            }

            else -> {
                val navBuilder = builder as NavigationBuilder
                Codec.checkNotNull(navBuilder, s)
                navBuilder.setType(j)
            }
        }
        return unit
    }

    companion object {
        @JvmField
        val Transactions = NavGraphSetup(0)

        @JvmField
        val SearchResults = NavGraphSetup(1)
    }
}
