/*
 * Places one measured child during layout, picking the placement call by an integer variant fixed
 * at construction. Most variants place the child at the origin with relative placement, some use
 * plain placement, one uses a layer, and variant 4 works out a mirrored position itself.
 */
package app.compose.screens

import app.layout3.DrawScope
import app.layout3.MeasureNode
import geom.packed.Direction
import geom.packed.PackedIntPair
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

/**
 * Each instance is bound to a single child; invoke branches on variant, and unknown values fall
 * back to relative placement at the origin.
 */
class ContentDrawLambda(
    @JvmField val placeable: MeasureNode,
    @JvmField val variant: Int
) : Lambda<Unit>(1), (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        when (variant) {
            0 -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
            1 -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
            2 -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
            3 -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
            4 -> {
                // Packed positions hold x in the high 32 bits and y in the low 32 bits, as the
                // shifts and masks below read them.
                val offset = PackedIntPair.defaultOffset
                // Mirroring happens only outside left-to-right direction with a nonzero parent
                // width. Example: parent width 100, child width 30, offset x 0 gives mirrored x
                // 70, so the child's right edge meets the parent's.
                if (DrawScope.layoutDirection != Direction.Ltr && DrawScope.parentWidth(drawScope) != 0) {
                    // Right-to-left: mirror the x position inside the parent's width
                    val mirrored = i_2.b(
                        DrawScope.parentWidth(drawScope) - placeable.width - (offset shr 32).toInt(),
                        (offset and 0xFFFFFFFFL).toInt()
                    )
                    // The child's own position offset is added after mirroring, so it is not
                    // flipped.
                    val shift = placeable.positionOffset
                    val x = (mirrored shr 32).toInt() + (shift shr 32).toInt()
                    val y = (mirrored and 0xFFFFFFFFL).toInt() + (shift and 0xFFFFFFFFL).toInt()
                    placeable.placeAt(i_2.b(x, y), 0f, null)
                } else {
                    val shift = placeable.positionOffset
                    val x = (offset shr 32).toInt() + (shift shr 32).toInt()
                    val y = (offset and 0xFFFFFFFFL).toInt() + (shift and 0xFFFFFFFFL).toInt()
                    placeable.placeAt(i_2.b(x, y), 0f, null)
                }
            }
            5 -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
            6 -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
            7 -> {
                // This branch takes no draw scope and a trailing 0f, unlike the relative branches.
                DrawScope.place(placeable, 0, 0, 0f)
            }
            8 -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
            9 -> {
                DrawScope.place(placeable, 0, 0, 0f)
            }
            10 -> {
                DrawScope.place(placeable, 0, 0, 0f)
            }
            11 -> {
                DrawScope.place(placeable, 0, 0, 0f)
            }
            12 -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
            13 -> {
                DrawScope.placeRelativeWithLayer(drawScope, placeable, 0, 0)
            }
            else -> {
                DrawScope.placeRelative(drawScope, placeable, 0, 0)
            }
        }
    }
}
