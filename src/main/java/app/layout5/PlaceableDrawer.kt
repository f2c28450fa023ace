package app.layout5

import app.layout3.DrawScope
import app.layout3.MeasureNode
import app.reflect.type.Artwork

/**
 * Places a single measured [placeable]. When [center] is false, [containerWidth] and
 * [containerHeight] are used directly as the x and y offsets; when true, the placeable is
 * centered in a container of that size.
 */
class PlaceableDrawer private constructor(
    @JvmField val center: Boolean,
    @JvmField val containerWidth: Int,
    @JvmField val placeable: MeasureNode,
    @JvmField val containerHeight: Int,
) : Function1<DrawScope, Unit> {

    constructor(containerWidth: Int, placeable: MeasureNode, containerHeight: Int) :
        this(true, containerWidth, placeable, containerHeight)

    constructor(placeable: MeasureNode, x: Int, y: Int) :
        this(false, x, placeable, y)

    override fun invoke(drawScope: DrawScope) {
        val dx: Int
        val dy: Int
        if (center) {
            dx = Artwork.centerOffset((containerWidth - placeable.width) / 2f)
            dy = Artwork.centerOffset((containerHeight - placeable.height) / 2f)
        } else {
            dx = containerWidth
            dy = containerHeight
        }
        DrawScope.place(placeable, dx, dy, 0f)
    }
}
