/*
 * Builds a modifier that paints an animated ring over its target. After checking the modifier
 * parameter, it remembers a StateCell, writes an animated value between 0.0f and 1.0f into it
 * while active, and caches a RingDrawer keyed on six inputs. The drawer is recreated only when a
 * key changes or nothing is cached yet. The StateCell is itself one of the keys and stays the same
 * object, so progress reaches the drawer through the cell rather than by rebuilding it.
 */
package app.ring

import anim.AnimSpec
import app.codec4.LongUtil
import app.codec4.SurfaceColor
import app.util3.Objects2
import app.cards.ui.Composer
import app.cards.ui.Composer2
import composition.Policies
import composition.Sentinels
import composition.StateCell
import app.function.Function1
import app.function.Function3
import groups.GroupCalls
import kotlin.jvm.internal.Lambda
import shapes.RoundedShape
import shared.Animations
import app.reflect2.CharCodec
import textcodec.CharReader
import textcodec.KeySource
import app.session14.UiModifier

class RingIndicator(
    @JvmField val isActive: Boolean,
    @JvmField val spec: RingSpec,
    shape: RoundedShape,
    @JvmField val backgroundColor: Long,
    @JvmField val borderWidth: Long
) : Lambda<Any?>(3), Function3 {
    /**
     * shape arrives as a RoundedShape but is kept as SurfaceColor, the type RingDrawer takes.
     */
    @JvmField
    val shape: SurfaceColor = shape

    override fun call(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = o as UiModifier
        val composer = o1 as Composer
        // Built at runtime from an encoded literal
        val key = (KeySource.value() xor 0xffffcff9.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // (key and key) + (key or key) is key + key, and the carry loop then adds count, so
            // character n is raised by 2 * key + n.
            var sum = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
            var carry = count
            while (carry != 0) {
                val next = sum xor carry
                carry = (sum and carry) shl 1
                sum = next
            }
            codes[count] = codec.fromCode(sum + code)
            // Same count + 1 step as (a and b) + (a or b) = a + b.
            count = (count and 1) + (count or 1)
        }
        Objects2.checkParameter(modifier, String(codes, 0, count))
        val composerImpl = composer as Composer2
        var remembered: Any? = GroupCalls.startRemembered(composerImpl, -1135194107, -492369756)
        val empty = Sentinels.EMPTY
        // The StateCell is created and stored only while the remembered slot still holds
        // Sentinels.EMPTY, so later compositions reuse the same cell.
        if (remembered === empty) {
            remembered = kotlin.jvm.internal.i_2.B(0.0f, Policies.STRUCTURAL)
            composerImpl.updateRememberedValue(remembered)
        }
        // index starts at 0 and is reused by the key loop below.
        var index = 0
        composerImpl.endGroup(false)
        val value = remembered as StateCell
        composerImpl.startGroup(1345350362)
        val isActive = this.isActive
        // While inactive the cell keeps its last value; only the active branch writes the animated
        // float into it.
        if (isActive) {
            value.setValue(
                (Animations.animate(
                    Animations.rememberTransition(null, composerImpl, 1),
                    0.0f,
                    1.0f,
                    spec.animationSpec.getValue() as AnimSpec,
                    null,
                    composerImpl,
                    4536,
                    8
                ).state.getValue() as Number).toFloat()
            )
        }
        composerImpl.endGroup(false)
        // Keys that decide whether the cached drawer is rebuilt
        val keys = arrayOfNulls<Any>(6)
        keys[0] = isActive
        val shape = this.shape
        val color = LongUtil(backgroundColor)
        val spec = this.spec
        val border = borderWidth
        val borderColor = LongUtil(border)
        keys[1] = shape
        keys[2] = color
        keys[3] = spec
        keys[4] = value
        keys[5] = borderColor
        composerImpl.startGroup(-568225417)
        var invalid = 0
        while (index < 6) {
            // combined is invalid or the changed result for this key, by the inverse identity; the
            // loop has no early exit, so changed is called for all six keys even after one has
            // reported a change.
            val combined = -1 - ((-1 - invalid) and (-1 - (if (composerImpl.changed(keys[index])) 1 else 0)))
            invalid = 1
            if (combined != 1) {
                invalid = 0
            }
            // index + 1, by the same identity as the count step above.
            index = (index and 1) + (index or 1)
        }
        var cached = composerImpl.rememberedValue()
        // A change in any key, or an empty slot, builds a new drawer and stores it; otherwise the
        // one from an earlier composition is reused.
        if (invalid != 0 || cached === empty) {
            cached = RingDrawer(isActive, shape, backgroundColor, spec, border, value)
            composerImpl.updateRememberedValue(cached)
        }
        composerImpl.endGroup(false)
        // The cached drawer must be a Function1 and is attached to modifier, whose result is
        // returned.
        val result = androidx.compose.ui.draw.a_2.f(modifier, cached as Function1)
        composerImpl.endGroup(false)
        return result
    }
}
