package app.ui

import geometry.LayoutDirection
import geometry.PackedOffset
import app.layout3.MeasureNode
import kotlin.math.max

/** Item measured with its content, whose placement is set by [updatePlacement]. */
class LazyListMeasuredItem(

    /** Item position in the lazy layout collection */
    @JvmField val index: Int,

    /** Key that identifies the item */
    @JvmField val key: Any?,

    /** Whether the main axis is vertical */
    @JvmField val vertical: Boolean,

    /** Size of the item on the cross axis */
    @JvmField val crossAxisSize: Int,

    spacing: Int,

    @JvmField val reverseLayout: Boolean,

    /** LTR/RTL. Used for the cross axis position of vertical items. */
    @JvmField val layoutDirection: LayoutDirection,

    beforeContentPadding: Int,

    afterContentPadding: Int,

    /** The measured nodes of the item */
    @JvmField val placeables: List<MeasureNode>,

    /** Initial item offset */
    @JvmField val offset: Long,

    /** Type of item in order to avoid composing different types in the same place */
    @JvmField val contentType: Any?
) {

    /** Size of the layout in main axis, set on placement */
    @JvmField var mainAxisLayoutSize: Int = Int.MIN_VALUE

    /** Main axis size of the item */
    @JvmField val mainAxisSize: Int = run {
        var maxSize = 0
        for (i in 0 until placeables.size) {
            val placeable = placeables[i]
            maxSize = max(maxSize, if (vertical) placeable.height else placeable.width)
        }
        maxSize
    }

    /** Main axis size of the item with spacing included, never negative */
    @JvmField val mainAxisSizeWithSpacing: Int = run {
        val sizeWithSpacing = mainAxisSize + spacing
        if (sizeWithSpacing >= 0) sizeWithSpacing else 0
    }

    /** Packed offset of the item inside the layout */
    @JvmField var offsetFrame: Long = PackedOffset.ZERO

    /** Lane index on cross axis assigned to current item */
    @JvmField var lane = -1

    /** Lane span assigned to current item */
    @JvmField var span = -1

    fun placeItem(i: Int) {
        placeables[i].place()
    }

    fun updatePlacement(
        mainAxisOffset: Int,
        crossAxisOffset: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        lane: Int,
        span: Int
    ) {
        mainAxisLayoutSize =
            if (vertical) layoutHeight else layoutWidth
        val crossAxisLayoutSize =
            if (vertical) layoutWidth else layoutHeight
        var positionalOffset = crossAxisOffset
        if (vertical && layoutDirection == LayoutDirection.Rtl) {
            // Mirror the cross axis position for right-to-left layouts
            positionalOffset = crossAxisLayoutSize - crossAxisOffset - crossAxisSize
        }
        offsetFrame = if (vertical) {
            kotlin.jvm.internal.i_2.b(positionalOffset, mainAxisOffset)
        } else {
            kotlin.jvm.internal.i_2.b(mainAxisOffset, positionalOffset)
        }
        this.lane = lane
        this.span = span
    }

    companion object {
        @JvmStatic
        fun placeAt(
            item: LazyListMeasuredItem,
            mainAxisOffset: Int,
            crossAxisOffset: Int,
            layoutWidth: Int,
            layoutHeight: Int
        ) {
            item.updatePlacement(mainAxisOffset, crossAxisOffset, layoutWidth, layoutHeight, -1, -1)
        }
    }
}
