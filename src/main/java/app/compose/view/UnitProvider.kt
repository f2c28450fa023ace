/*
 * Provides three shared no-argument function objects that do nothing except return Unit.
 */
package app.compose.view

import kotlin.jvm.internal.Lambda

class UnitProvider(mode: Int) : Lambda<Unit>(0), () -> Unit {

    companion object {
        @JvmField
        val firstInstance = UnitProvider(0)
        @JvmField
        val secondInstance = UnitProvider(1)
        @JvmField
        val thirdInstance = UnitProvider(2)
    }

    override fun invoke() = Unit
}
