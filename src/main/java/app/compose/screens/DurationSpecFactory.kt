/*
 * Produces the same spring spec on every call, whatever sizes are passed; INSTANCE is the shared
 * arity-2 object.
 */
package app.compose.screens

import animation.VisibilityThresholds
import animationkit.AnimationKit
import composekit.ComposeKit
import kotlin.jvm.internal.Lambda
import unit.IntSize

/** Ignores both sizes and always returns the same spring spec. */
class DurationSpecFactory(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val initialSize = (p1 as IntSize).packedValue
        val targetSize = (p2 as IntSize).packedValue
        val thresholds: Map<*, *> = VisibilityThresholds.map
        val threshold = AnimationKit.packIntSize(1, 1)
        // The spring is built from 400f, a threshold IntSize packed from width 1 and height 1, and
        // 1; the casts above still throw for arguments that are not IntSize.
        return ComposeKit.spring(400f, IntSize(threshold), 1)
    }

    companion object {
        @JvmField
        val INSTANCE = DurationSpecFactory(2)
    }
}
