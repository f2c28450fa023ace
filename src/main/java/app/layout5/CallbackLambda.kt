package app.layout5

import geom.packed.DensityScope
import geom.packed.Direction
import kotlin.jvm.internal.Lambda

/**
 * Five-argument callback that passes the sizes and output positions on to one of the
 * two shared arrangers in [SurfaceShapes]: [kind] 0 uses the one without a [Direction],
 * any other value the one that takes it.
 */
internal class CallbackLambda(val kind: Int) : Lambda<Unit>(5), Function5<Int, IntArray, Direction, DensityScope, IntArray, Unit> {

    internal companion object {
        internal val primary: CallbackLambda = CallbackLambda(0)
        internal val secondary: CallbackLambda = CallbackLambda(1)
    }

    override fun invoke(index: Int, codes: IntArray, direction: Direction, scope: DensityScope, codes2: IntArray) {
        if (kind == 0) {
            SurfaceShapes.undirected.arrange(scope, index, codes, codes2)
        } else {
            SurfaceShapes.directed.arrangeWithDirection(index, scope, direction, codes, codes2)
        }
    }
}
