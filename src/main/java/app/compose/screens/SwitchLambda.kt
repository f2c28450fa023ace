/*
 * Wraps a callback as a one-argument function whose behaviour is selected by mode. invoke
 * dispatches on mode: modes 0 to 7 map one 32-bit half of a packed long through the callback, 8
 * passes a Long, 10 and 11 use IdGenerator's shared counters under its lock, and 27 and 28 return
 * the callback's Boolean. Modes 20 and 21 go through forwardWrapped. The remaining modes send a
 * String through the String overload of invoke, which converts it by the same mode before calling
 * the callback.
 */
package app.compose.screens

import app.accounts4.Loading
import app.accounts4.NamedLabel
import app.billing.ui.LabelText
import app.dispatch8.ActionResult
import app.dispatch8.ActionScope
import app.dispatch8.ActionWrapper
import app.dispatch8.IdGenerator
import app.function.Function1
import app.packing.IntPacking
import app.profile.EncodedText
import app.profile.ProfileKey
import app.profile.ProfileKeyRoute
import app.session4.SessionEvent
import app.state.TaggedValue
import app.state.TextEntryBase
import app.text3.StringSlices
import geom.packed.PackedIntPair
import geom.packed.PackedLong
import kotlin.jvm.internal.Lambda

/**
 * The callback's return value is used only by modes 0 to 8, 11, 27 and 28; mode 10 stores the
 * callback without calling it.
 */
class SwitchLambda(
    val mode: Int,
    val callback: Function1<Any?, Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Used by modes 20 and 21, and wraps the key in a ProfileKeyRoute before passing it to the
     * callback.
     */
    fun forwardWrapped(
        key: ProfileKey,
    ): Unit {
        val mode = mode
        val result = callback
        when (mode) {
            20 -> {
                result.invoke(ProfileKeyRoute(key))
            }
            else -> {
                result.invoke(ProfileKeyRoute(key))
            }
        }
    }

    // Maps one half of the packed value through the callback; the other half becomes zero.
    fun transformSingle(raw: Long): Long {
        val mode = mode
        val result = callback
        return when (mode) {
            // The high half is raw shr 32 and the low half is raw and 0xffffffff; with raw
            // 0x0000000300000007 and a doubling callback, mode 4 passes (6, 0) and mode 5 passes
            // (0, 14).
            4 -> kotlin.jvm.internal.i_2.b((result.invoke((raw shr 32).toInt()) as Number).toInt(), 0)
            5 -> kotlin.jvm.internal.i_2.b(0, (result.invoke((raw and 0xffffffffL).toInt()) as Number).toInt())
            6 -> kotlin.jvm.internal.i_2.b((result.invoke((raw shr 32).toInt()) as Number).toInt(), 0)
            else -> kotlin.jvm.internal.i_2.b(0, (result.invoke((raw and 0xffffffffL).toInt()) as Number).toInt())
        }
    }

    // Maps one half of the packed value through the callback and keeps the other half.
    fun transformPair(raw: Long): Long {
        val mode = mode
        val result = callback
        return when (mode) {
            // Modes 0 and 2 map the high half and keep the low; 1 and 3 keep the high and map the
            // low, so the example above packs (6, 7) in mode 0 and (3, 14) in mode 1. A non-Number
            // callback result throws ClassCastException.
            0 -> IntPacking.pack((result.invoke((raw shr 32).toInt()) as Number).toInt(), (raw and 0xffffffffL).toInt())
            1 -> IntPacking.pack((raw shr 32).toInt(), (result.invoke((raw and 0xffffffffL).toInt()) as Number).toInt())
            2 -> IntPacking.pack((result.invoke((raw shr 32).toInt()) as Number).toInt(), (raw and 0xffffffffL).toInt())
            else -> IntPacking.pack((raw shr 32).toInt(), (result.invoke((raw and 0xffffffffL).toInt()) as Number).toInt())
        }
    }

    override fun invoke(
        p1: Any?,
    ): Any? {
        val mode = mode
        val result = callback
        when (mode) {
            // Modes 0 to 3 return a PackedLong and 4 to 7 a PackedIntPair; both require a
            // PackedLong argument.
            0, 1, 2, 3 -> {
                val packed = (p1 as PackedLong).packed
                val transformed = transformPair(packed)
                return PackedLong(transformed)
            }
            4, 5, 6, 7 -> {
                val packed = (p1 as PackedLong).packed
                val transformed = transformSingle(packed)
                return PackedIntPair(transformed)
            }
            8 -> {
                val duration = p1 as Number
                // The callback receives a Long whatever numeric type arrives; toLong truncates
                // toward zero, so 2.9 becomes 2.
                return result.invoke(duration.toLong())
            }
            9 -> {
                androidx.activity.b_2.C(p1)
                // This variant's parameter can never hold a value, so calling it always fails.
                throw NullPointerException()
            }
            10 -> {
                val entry = p1 as ActionScope
                // Hands out the next id under the shared lock.
                val order = synchronized(IdGenerator.lock) {
                    val current = IdGenerator.nextId
                    IdGenerator.nextId = current + 1
                    current
                }
                // The callback is stored here, not called, together with the id and the scope.
                return ActionWrapper(order, entry, result)
            }
            11 -> {
                val receiver = p1 as ActionScope
                val key = result.invoke(receiver) as ActionResult
                // Only the openIds update holds the lock; the callback runs before it, unlocked,
                // and its result is returned after its id is recorded.
                synchronized(IdGenerator.lock) {
                    IdGenerator.openIds = IdGenerator.openIds.add(key.id)
                }
                return key
            }
            13 -> {
                // String modes delegate to the String overload, which applies the conversion for
                // the same mode; a non-String argument throws ClassCastException.
                invoke(p1 as String)
                return Unit
            }
            14 -> {
                val entry = p1 as SessionEvent
                // Only the event's text reaches the callback, and the callback's return value is
                // discarded.
                val text = entry.content.text
                result.invoke(text)
                return Unit
            }
            15 -> {
                invoke(p1 as String)
                return Unit
            }
            16 -> {
                invoke(p1 as String)
                return Unit
            }
            17 -> {
                invoke(p1 as String)
                return Unit
            }
            18 -> {
                invoke(p1 as String)
                return Unit
            }
            19 -> {
                invoke(p1 as String)
                return Unit
            }
            20 -> {
                forwardWrapped(p1 as ProfileKey)
                return Unit
            }
            21 -> {
                forwardWrapped(p1 as ProfileKey)
                return Unit
            }
            22 -> {
                invoke(p1 as String)
                return Unit
            }
            23 -> {
                invoke(p1 as String)
                return Unit
            }
            24 -> {
                invoke(p1 as String)
                return Unit
            }
            25 -> {
                invoke(p1 as String)
                return Unit
            }
            26 -> {
                invoke(p1 as String)
                return Unit
            }
            27 -> {
                val receiver = p1 as TextEntryBase
                val name = receiver.name
                // A null name becomes an empty string, and the callback must return a Boolean or
                // the cast throws.
                val entry = name ?: ""
                return result.invoke(entry) as Boolean
            }
            28 -> {
                val name = p1 as TaggedValue
                val value = name.value.key
                // The callback receives the key of the tagged value's inner value, not the tagged
                // value itself.
                return result.invoke(value) as Boolean
            }
            else -> {
                // Mode 12 and any unlisted mode end here and reach the callback with the text
                // unchanged.
                invoke(p1 as String)
                return Unit
            }
        }
    }

    /**
     * Converts the text by mode before calling the callback: 15 and 16 go through
     * StringSlices.limit with 40, 17 with 27 and 18 with 10; 13, 19 and 22 wrap it; other modes
     * pass it unchanged.
     */
    fun invoke(
        text: String,
    ): Unit {
        val mode = mode
        val result = callback
        when (mode) {
            13 -> {
                result.invoke(LabelText(text))
            }
            15 -> {
                result.invoke(StringSlices.limit(40, text))
            }
            16 -> {
                result.invoke(StringSlices.limit(40, text))
            }
            17 -> {
                result.invoke(StringSlices.limit(27, text))
            }
            18 -> {
                result.invoke(StringSlices.limit(10, text))
            }
            19 -> {
                result.invoke(EncodedText(text))
            }
            22 -> {
                result.invoke(NamedLabel(text))
            }
            23 -> {
                // The text is ignored here; the callback always receives Loading.
                result.invoke(Loading)
            }
            24 -> {
                result.invoke(text)
            }
            25 -> {
                result.invoke(text)
            }
            26 -> {
                result.invoke(text)
            }
            else -> {
                result.invoke(text)
            }
        }
    }
}
