/*
 * Configures a `NavigationBuilder` according to `variant`: variant 1 makes it a boolean type
 * defaulting to true and sets two flags on its inner builder, and every other variant only sets
 * the default type.
 */
package app.cards.navigation

import androidx.appcompat.widget.w3_2

import kotlin.jvm.internal.Lambda

import app.navigation.NavigationBuilder
import app.navigation.NavigationConstants

class StyleBinder(@JvmField val variant: Int) : Lambda<Unit>(1), Function1<NavigationBuilder, Unit> {

    fun configure(navigationBuilder: NavigationBuilder) {
        when (variant) {
            1 -> {
                navigationBuilder.setType(NavigationConstants.booleanType)
                navigationBuilder.defaultValue = true
                val builder: w3_2 = navigationBuilder.builder
                // Only variant 1 touches the inner builder; the other variants leave its `d` and
                // `b` flags unchanged.
                builder.d = true
                builder.b = true
            }
            else -> navigationBuilder.setType(NavigationConstants.defaultType)
        }
    }

    /**
     * Delegates to `configure`, so direct calls and calls as a function value behave the same.
     */
    override fun invoke(navigationBuilder: NavigationBuilder) {
        configure(navigationBuilder)
    }

    /**
     * Nine shared instances cover variants 0 to 8; apart from `one`, they all configure
     * identically.
     */
    companion object {
        @JvmField
        val zero = StyleBinder(0)
        @JvmField
        val one = StyleBinder(1)
        @JvmField
        val two = StyleBinder(2)
        @JvmField
        val three = StyleBinder(3)
        @JvmField
        val four = StyleBinder(4)
        @JvmField
        val five = StyleBinder(5)
        @JvmField
        val six = StyleBinder(6)
        @JvmField
        val seven = StyleBinder(7)
        @JvmField
        val eight = StyleBinder(8)
    }

}
