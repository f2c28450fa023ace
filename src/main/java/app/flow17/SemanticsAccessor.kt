/*
 * Shares one Function1 class among four instances that differ by kind. Kind 0 casts its argument
 * to LayoutInfo and returns true. Kinds 1 and 2 return the Y or X of i_2.D(change, true). Kind 3
 * returns whether ScrollFlags.isSame(change.type, 2) is false.
 */
package app.flow17

import app.dispatch6.LayoutInfo
import app.dispatch6.ScrollFlags
import app.geometry.PackedOffset
import kotlin.jvm.internal.Lambda

class SemanticsAccessor(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val alwaysTrueFlag: SemanticsAccessor = SemanticsAccessor(0)

        @JvmField
        val deltaY: SemanticsAccessor = SemanticsAccessor(1)

        @JvmField
        val deltaX: SemanticsAccessor = SemanticsAccessor(2)

        @JvmField
        val negatedFlagProperty: SemanticsAccessor = SemanticsAccessor(3)
    }

    fun getSemanticsValue(change: LayoutInfo): Float? {
        // Only kind 1 reads Y; any other kind, including 0 or 3 if called directly, reads X.
        return when (kind) {
            1 -> PackedOffset.getY(kotlin.jvm.internal.i_2.D(change, true))
            else -> PackedOffset.getX(kotlin.jvm.internal.i_2.D(change, true))
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as LayoutInfo
                true
            }
            1 -> getSemanticsValue(p1 as LayoutInfo)
            2 -> getSemanticsValue(p1 as LayoutInfo)
            else -> {
                val change = p1 as LayoutInfo
                ScrollFlags.isSame(change.type, 2).not()
            }
        }
    }
}
