/*
 * Implements a one-argument function whose branch is chosen by kind, with target and packedValue
 * fixed at construction and read by every branch. Kind 0 renders a measure node into a draw scope.
 * Kind 1 picks a packed offset from start or end bounds according to the argument's ordinal. Kind
 * 3 draws content clipped to a horizontal band beside an inset, and any other kind looks up a
 * RecordEntry by name and id in a list.
 */
package app.compose.screens

import androidx.compose.material3.j6_2
import app.format3.RecordEntry
import app.function.Function1
import app.geometry.Sizes
import app.layout3.DrawScope
import app.layout3.MeasureNode
import app.layout5.Insets2
import app.math.Ranges
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.StringDecoder
import app.tree.NodeDrawScope
import drawing.DrawTarget
import geom.packed.Direction
import geom.packed.PackedIntPair
import geom.packed.PackedLong
import kotlin.jvm.internal.Lambda

/**
 * The type of target depends on kind: MeasureNode for 0, BoundsHolder for 1, Insets2 for 3 and
 * String otherwise; packedValue is a position, a size or an id accordingly.
 */
class DrawingLambda(
    val target: Any?,
    val packedValue: Long,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument order is swapped relative to the primary constructor, and kind is always 3, the
     * clipping branch that casts target to Insets2.
     */
    constructor(packedValue: Long, target: Insets2) : this(target, packedValue, 3)

    override fun invoke(
        p1: Any?,
    ): Any? {
        val kind = kind
        val number = packedValue
        val value = target
        when (kind) {
            0 -> {
                val receiver = p1 as DrawScope
                // The cast only checks that the argument is a DrawScope; the node and packed value
                // go to the static renderMeasure with a zero third argument.
                DrawScope.renderMeasure(value as MeasureNode, number, 0f)
                return Unit
            }
            1 -> {
                val sheet = p1 as ToolbarHost
                val info = value as BoundsHolder
                val startBounds = info.start.value as BoundsValue?
                val startTransform = startBounds?.transform
                // Each offset comes from its bounds' transform applied to packedValue; a missing
                // bounds value or transform falls back to ZERO_PAIR.
                var offset = if (startTransform != null) {
                    (startTransform.invoke(PackedLong(number)) as PackedIntPair).packed
                } else {
                    PackedIntPair.ZERO_PAIR
                }
                val endBounds = info.end.value as BoundsValue?
                val endTransform = endBounds?.transform
                val endOffset = if (endTransform != null) {
                    (endTransform.invoke(PackedLong(number)) as PackedIntPair).packed
                } else {
                    PackedIntPair.ZERO_PAIR
                }
                // Ordinal 0 keeps the start offset, 1 forces zero, 2 takes the end offset, and any
                // other ordinal throws.
                when (sheet.ordinal) {
                    0 -> {
                    }
                    1 -> {
                        offset = PackedIntPair.ZERO_PAIR
                    }
                    2 -> {
                        offset = endOffset
                    }
                    else -> {
                        throw androidx.fragment.app.y_2(12)
                    }
                }
                return PackedIntPair(offset)
            }
            3 -> {
                val receiver = p1 as DrawTarget
                // Here packedValue is a size; a width of zero or less skips the clip and draws the
                // content unchanged.
                val width = Sizes.width(number)
                if (width > 0f) {
                    val cutoutPadding = j6_2.a
                    val scope = receiver as NodeDrawScope
                    val paddingPx = scope.toPx(cutoutPadding)
                    val startPx = scope.toPx((value as Insets2).startPadding(scope.layoutDirection)) - paddingPx
                    val two = 2f
                    // Example: padding 8, start inset 28 so startPx 20, width 100; then right = 16
                    // + 120 = 136 and, left to right, left = 20, a band of width + 2 × padding.
                    var right = paddingPx * two + (width + startPx)
                    val canvasScope = scope.canvasScope
                    // In right-to-left layouts the cutout is mirrored against the full width.
                    val left = when (scope.layoutDirection) {
                        Direction.Rtl -> Sizes.width(canvasScope.size) - right
                        else -> Ranges.atLeast(startPx, 0f)
                    }
                    // right is replaced only after left has read its unmirrored value; with a
                    // 400-wide canvas the band becomes 264 to 380.
                    when (scope.layoutDirection) {
                        Direction.Rtl -> {
                            right = Sizes.width(canvasScope.size) - Ranges.atLeast(startPx, 0f)
                        }
                        else -> {
                        }
                    }
                    val height = Sizes.height(number)
                    val context = canvasScope.drawContext
                    val savedSize = context.size
                    // save and restore bracket the clip so it affects only drawContent, and the
                    // saved size is written back afterwards.
                    context.canvas.save()
                    // The vertical range is centred on zero, so a height of 40 clips from -20 to
                    // 20.
                    context.transform.context.canvas.clipRect(left, -height / two, right, height / two, 0)
                    scope.drawContent()
                    context.canvas.restore()
                    context.size = savedSize
                } else {
                    (receiver as NodeDrawScope).drawContent()
                }
                return Unit
            }
            else -> {
                // Returns the first entry whose name equals the target string and whose id equals
                // packedValue, so among duplicates the earliest wins.
                val current = p1 as List<*>
                val window = value as String
                for (item in current as Iterable<*>) {
                    val record = item as RecordEntry
                    if (record.name == window && record.id == number) {
                        if (item == null) {
                            val first = (SeedSourceD.seed() xor 0x66e3).toShort()
                            val second = (SeedSourceD.seed() xor 0x1ce4).toShort()
                            val message = StringDecoder.decode("", first, second).toString()
                            throw IllegalArgumentException(message)
                        }
                        return item as RecordEntry
                    }
                }
                // With no match, the exception message is built by running each character through
                // its CharCodec, subtracting three times key plus the character's index.
                val key = (SeedProvider.seed() xor -26129).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.forChar(code)
                    codes[index] = codec.encode(codec.decode(code) - (key + key + key + index))
                    index++
                }
                throw NoSuchElementException(String(codes, 0, index))
            }
        }
    }
}
