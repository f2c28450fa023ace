/*
 * Draws content by rendering it into a cached offscreen bitmap, then drawing that bitmap into the
 * target draw scope. drawPainter rebuilds the bitmap only when dirty is set or the target size
 * differs from lastSize. During a rebuild it points the cache's draw scope at the cached canvas
 * and the new size while drawBlock paints, then restores the scope. A color filter passed in takes
 * priority over the one held in paintState.
 */
package app.graphics.painter

import android.graphics.Canvas
import androidx.compose.ui.graphics.a_2
import app.callbacks.DrawLambda
import app.core3.AbstractRecord
import app.events.ListenerLambda
import app.function.Function0
import app.geometry.FloatRange
import app.graphics.drawscope.DrawScope
import app.codec4.AndroidCanvas
import app.imagekey.CanvasDefaults
import app.imagekey.ColorFilter
import app.imagekey.Palette
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyTable
import app.reflect2.MaskSource
import app.reflect2.MessageDecoder
import app.reflect2.RandomSource
import app.reflect2.SaltSource
import app.reflect2.SeedSource
import app.cards.ui.ObservableState
import app.runtime.StateMergePolicy
import kotlin.jvm.internal.i_2

class ImagePainter() : Painter() {
    @JvmField var onBuild: Function0<*> = EmptyCallbacks.INVALIDATE
    /**
     * Divisor for the layer's horizontal scale in drawPainter: a 200-pixel-wide target with scaleX
     * 100 gives layer.scaleX 2.
     */
    @JvmField var scaleX: Float = 0f
    @JvmField var scaleY: Float = 0f
    /**
     * Starts true so the first drawPainter call always renders the bitmap; each rebuild clears it.
     */
    @JvmField var dirty: Boolean = true
    @JvmField val layer: RenderLayer = RenderLayer()
    @JvmField val offscreenCache = OffscreenCache()

    // Backing state for painter
    @JvmField val paintState: ObservableState<*> = i_2.B(null, StateMergePolicy.INSTANCE)
    /**
     * Size used by the last rebuild; drawPainter compares it with the scope size to decide whether
     * to redraw.
     */
    @JvmField var lastSize: Long = FloatRange.UNSPECIFIED
    @JvmField val drawBlock: DrawLambda = DrawLambda(27, this)

    init {
        with(layer) {
            // Both pivots are set to 0, and each write is followed by setting matrixDirty and
            // calling invalidate, the same pattern drawPainter uses for the scales.
            pivotX = 0f
            matrixDirty = true
            invalidate()
            pivotY = 0f
            matrixDirty = true
            invalidate()
            setInvalidateListener(ListenerLambda(14, this@ImagePainter))
        }
    }

    fun drawPainter(scope: DrawScope, alpha: Float, colorFilter: ColorFilter? = null) {
        // The colorFilter argument wins; only when it is null is the value held in paintState
        // used, and that value may itself be null.
        val composeCanvas = colorFilter ?: paintState.value as ColorFilter?
        if (dirty || !FloatRange.equal(lastSize, scope.size())) {
            layer.scaleX = FloatRange.width(scope.size()) / scaleX; layer.matrixDirty = true; layer.invalidate()
            layer.scaleY = FloatRange.height(scope.size()) / scaleY; layer.matrixDirty = true; layer.invalidate()
            // The pixel size is rounded up, so a 100.3 by 50.0 target requests a 101 by 50 bitmap.
            val width = kotlin.math.ceil(FloatRange.width(scope.size()).toDouble()).toFloat().toInt()
            val height = kotlin.math.ceil(FloatRange.height(scope.size()).toDouble()).toFloat().toInt()
            // The packed long holds the width in its high 32 bits and the height in its low 32
            // bits, which is how the shifts and masks below unpack it.
            val density = AbstractRecord.intSize(width, height)
            val layoutDirection = scope.layoutDirection
            // Reuse the cached bitmap unless it is missing or smaller than the requested size
            var image = offscreenCache.image
            var canvas = offscreenCache.canvas
            // A larger cached bitmap is kept: with a 200 by 200 cache, a 150 by 180 request reuses
            // it, while a 201 by 100 request allocates a new one.
            if (image == null || canvas == null
                || (density shr 32).toInt() > image.bitmap.width
                || (density and 0xFFFFFFFFL).toInt() > image.bitmap.height
            ) {
                image = a_2.e((density shr 32).toInt(), (density and 0xFFFFFFFFL).toInt(), 0, 28)
                val emptyCanvas = CanvasDefaults.EMPTY
                canvas = AndroidCanvas()
                canvas.nativeCanvas = Canvas(a_2.i(image))
                offscreenCache.image = image
                offscreenCache.canvas = canvas
            }
            // The requested size is recorded even when a larger bitmap is reused, and the final
            // drawImage is given this size.
            offscreenCache.size = density
            val drawSize = AbstractRecord.toSize(density)
            val drawScope = offscreenCache.drawScope
            val params = drawScope.drawParams
            // The draw scope's density, direction, canvas and size are saved here and written back
            // after drawBlock runs, so the scope is left as it was found once the rebuild ends.
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            params.density = scope
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = drawSize
            canvas.save()
            DrawScope.drawRect(drawScope, Palette.BLACK, 0L, 0L, 0.0f, null, 62)
            drawBlock.invoke(drawScope)
            canvas.restore()
            val restoredParams = drawScope.drawParams
            restoredParams.density = previousDensity
            restoredParams.layoutDirection = previousDirection
            restoredParams.canvas = previousCanvas
            restoredParams.size = previousSize
            // The rebuild ends by preparing the bitmap, clearing dirty and storing the size, so a
            // later call at the same size goes straight to drawImage.
            image.bitmap.prepareToDraw()
            dirty = false
            lastSize = scope.size()
        }
        // Reached only when the rebuild branch was skipped and no cached image exists; after a
        // rebuild the image is always set.
        val bitmap = offscreenCache.image ?: throw IllegalStateException(
            MessageDecoder.decode(
                "",
                RandomSource.current().let { seed -> (((-4123).inv() and seed) or (seed.inv() and 0x101a.inv())).toShort() },
                RandomSource.current().let { seed -> ((seed or 0xffffbd1b.toInt()) and (seed.inv() or (-17125).inv())).toShort() }
            ).toString()
        )
        // Draws the cached bitmap with the size recorded at the last rebuild, the given alpha and
        // the chosen filter.
        DrawScope.drawImage(scope, bitmap, 0L, offscreenCache.size, 0L, alpha, composeCanvas, 0, 858)
    }
    override fun toString(): String {
        // Builds four text pieces at call time from the salt, mask and seed sources, then joins
        // them with the layer name and both scale fields.
        val firstSeed = SaltSource.current()
        val firstShift = ((firstSeed or 0xffffaf5f.toInt()) and (firstSeed.inv() or (-20641).inv())).toShort().toInt()
        val firstSeed2 = SaltSource.current()
        val firstOffset = (((-1026).inv() and firstSeed2) or (firstSeed2.inv() and 0x401.inv())).toShort().toInt()
        val firstCodes = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val ch = firstCursor.next()
            val codec = CharCodec.forChar(ch)
            firstCodes[firstLength] = codec.fromCode(firstShift + firstLength + codec.toCode(ch) - firstOffset)
            firstLength++
        }
        val first = String(firstCodes, 0, firstLength)

        val secondSeed = MaskSource.current()
        val secondBase = ((secondSeed or 0xffff9718.toInt()) and (secondSeed.inv() or (-26856).inv())).toShort().toInt()
        val secondSeed2 = MaskSource.current()
        val secondStep = (((-32526).inv() and secondSeed2) or (secondSeed2.inv() and 0x7f0d.inv())).toShort().toInt()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val ch = secondCursor.next()
            val codec = CharCodec.forChar(ch)
            // Keys are cycled by index, so with four keys the fifth character uses the first key
            // again.
            val key = KeyTable.keys[secondLength % KeyTable.keys.size].toInt()
            val mix = (secondBase + secondBase + secondLength * secondStep) xor key
            secondCodes[secondLength] = codec.fromCode(mix + codec.toCode(ch))
            secondLength++
        }
        val second = String(secondCodes, 0, secondLength)

        val thirdShift = (SaltSource.current() xor 0xffff9687.toInt()).toShort().toInt()
        val thirdCodes = IntArray("".length)
        val thirdCursor = CharCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val ch = thirdCursor.next()
            val codec = CharCodec.forChar(ch)
            thirdCodes[thirdLength] = codec.fromCode(codec.toCode(ch) - (thirdShift + thirdLength))
            thirdLength++
        }
        val third = String(thirdCodes, 0, thirdLength)

        val fourthSeed = SeedSource.current()
        val fourthShift = ((29807.inv() and fourthSeed) or (fourthSeed.inv() and 0x746f)).toShort().toInt()
        val fourthOffset = (SeedSource.current() xor 0x339e).toShort().toInt()
        val fourthCodes = IntArray("".length)
        val fourthCursor = CharCursor("")
        var fourthLength = 0
        while (fourthCursor.hasNext()) {
            val ch = fourthCursor.next()
            val codec = CharCodec.forChar(ch)
            fourthCodes[fourthLength] = codec.fromCode(codec.toCode(ch) - (fourthShift + fourthLength) - fourthOffset)
            fourthLength++
        }
        val fourth = String(fourthCodes, 0, fourthLength)

        return first + layer.name + second + scaleX + third + scaleY + fourth
    }

    /**
     * 0x3F / 63f is 1.0, so the default draw is fully opaque; with no filter passed, it uses the
     * filter held in paintState.
     */
    override fun draw(scope: DrawScope) { drawPainter(scope, 0x3F / 0x3F.toFloat()) }

}
