/*
 * Lays out a run of measured nodes along one axis, then places them. The constructor totals
 * main-axis sizes and finds the largest cross size. measure fills a coordinate table by stepping a
 * cursor along the main axis and asking an arranger for the other coordinate. placeChildren may
 * mirror each entry, shifts it by packedSpace and hands it to the draw scope. measure must run
 * first.
 */
package app.layout

import app.geometry2.ByteSource
import app.geometry2.ByteTransform
import app.geometry2.CharSource
import app.geometry2.CharTransform
import app.layout3.DrawScope
import app.layout3.MeasureNode
import geom.packed.Direction
import kotlin.jvm.internal.i_2
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.kC

class ChainPlacer(
    val itemCount: Int,
    val items: List<MeasureNode>,
    val vertical: Boolean,
    val mainArranger: ByteSource?,
    val crossArranger: CharSource?,
    val measurer: Direction,
    val reverse: Boolean,
    extraA: Int,
    extraB: Int,
    val spacing: Int,
    val packedSpace: Long,
    val tag: Any?,
    val anchor: Any?
) {

    var offset = 0
    /**
     * Int.MIN_VALUE marks that measure has not run yet, and placeChildren checks for it and
     * throws.
     */
    var crossLimit = Int.MIN_VALUE
    val mainSize: Int
    val paddedSize: Int
    val maxCross: Int
    val positions: IntArray

    init {
        var mainTotal = 0
        var crossMax = 0
        for (idx in 0 until items.size) {
            val item = items[idx]
            mainTotal += if (vertical) item.height else item.width
            crossMax = maxOf(crossMax, if (!vertical) item.height else item.width)
        }
        mainSize = mainTotal
        val padded = mainSize + spacing
        // A sum below zero, as with mainSize 10 and spacing -15, is stored as 0.
        paddedSize = if (padded >= 0) padded else 0
        maxCross = crossMax
        // Slot 2i holds item i's x and slot 2i+1 holds its y.
        positions = IntArray(items.size * 2)
    }

    fun measure(main: Int, minCross: Int, maxCrossIn: Int) {
        offset = main
        // Vertical runs keep the upper cross bound and horizontal runs the lower one;
        // placeChildren uses this value as the extent to mirror against.
        crossLimit = if (vertical) maxCrossIn else minCross
        var cursor = main
        for (idx in 0 until items.size) {
            val item = items[idx]
            val pos = idx * 2
            val seed = (XC.hM() xor 0xffffaabd.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = kC("")
            var count = 0
            while (reader.xC()) {
                val code = reader.KC()
                val codec = Qh.hM(code)
                codes[count] = codec.xh(seed + seed + seed + count + codec.Ih(code))
                count++
            }
            val message = String(codes, 0, count)
            if (vertical) {
                // In a vertical run, x comes from the main arranger aligning the width within
                // minCross, and y comes from the cursor; a null arranger throws with the message
                // built above.
                positions[pos] =
                    ((mainArranger ?: throw IllegalArgumentException(message)) as ByteTransform).align(
                        item.width,
                        minCross,
                        measurer
                    )
                positions[pos + 1] = cursor
                // Starting from main, heights 10 and 20 with main 5 give y values 5 and 15.
                cursor = cursor + item.height
            } else {
                positions[pos] = cursor
                val position = pos + 1
                val arranger = crossArranger ?: throw IllegalArgumentException(message)
                val crossSize = item.height
                // In a horizontal run, x comes from the cursor and y from the cross arranger
                // aligning the height within maxCrossIn.
                positions[position] = (arranger as CharTransform).align(crossSize, maxCrossIn)
                cursor = cursor + item.width
            }
        }

    }

    fun placeChildren(scope: DrawScope) {
        if (crossLimit == Int.MIN_VALUE) {
            val seed = (Kh.hM() xor 0xffff82de.toInt()).toShort()
            val step = (Kh.hM() xor -25183).toShort()
            val codes = IntArray("".length)
            val reader = kC("")
            var count = 0
            while (reader.xC()) {
                val code = reader.KC()
                val codec = Qh.hM(code)
                codes[count] = codec.xh(((count * step) xor seed.toInt()) + codec.Ih(code))
                count++
            }
            throw IllegalArgumentException(String(codes, 0, count))
        }
        var idx = 0
        for (item in items) {
            val crossSize = if (vertical) item.height else item.width
            val index = idx
            val pos = idx * 2

            val x = positions[pos]
            val y = positions[pos + 1]
            var packed = i_2.b(x, y)

            clearItem(idx)

            if (reverse) {
                // Mirror the position along the main axis.
                val first = (packed shr 32).toInt()
                val second = (packed and 0xffffffffL).toInt()
                // Only the main-axis coordinate changes: with crossLimit 100, y 10 and height 20
                // in a vertical run, y becomes 70 and x is kept.
                val swapped = i_2.b(
                    if (vertical) first else crossLimit - first - crossSize,
                    if (vertical) crossLimit - second - crossSize else second
                )
                packed = swapped
            }

            // packedSpace is split the same way, with its high 32 bits added to x and its low 32
            // bits added to y.
            val adjusted = i_2.b(
                (packed shr 32).toInt() + (packedSpace shr 32).toInt(),
                (packed and 0xffffffffL).toInt() + (packedSpace and 0xffffffffL).toInt()
            )
            // Vertical runs go through replaceFirstInList and horizontal ones through placeChild,
            // each with the shifted coordinates.
            if (vertical) DrawScope.replaceFirstInList(scope, item, adjusted) else DrawScope.placeChild(scope, item, adjusted)

            val next = index + 1
            idx = next
        }
    }

    fun clearItem(i: Int) {
        items.get(i).clear()
    }

}
