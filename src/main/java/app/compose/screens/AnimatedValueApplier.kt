/*
 * Places one measured child at an animated offset during layout. Each call treats its argument as
 * the placement scope and asks the owner's lazy animation for the current IntOffset, using the
 * owner's transition spec and a target built from the initial offset. It then places the child at
 * that offset.
 */
package app.compose.screens

import kotlin.jvm.internal.Lambda
import layout.Placeable
import layout.PlacementScope
import unit.IntOffset

/**
 * Placement block that places [layerState] at the offset animated by [owner].
 */
class AnimatedValueApplier(
    @JvmField val owner: SlideModifier,
    @JvmField val layerState: Placeable,
    @JvmField val initialOffset: Long,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val transitionState = p1 as PlacementScope
        val owner = this.owner
        val transition = owner.lazyAnimation
        val target = TargetOffsetLambda(owner, initialOffset, 1)
        val offset = (transition.animate(owner.transitionSpec, target).value as IntOffset).packedValue
        PlacementScope.place(transitionState, layerState, offset)
        return Unit
    }
}
