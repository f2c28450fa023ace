/*
 * Derives a result from the value held in a ValueState, and mode picks both the expected value
 * type and the kind of result: packed offsets, flags, wrapped functions, a filtered list or an
 * item count. getTime, invokeBoolean and getCount branch on the same mode, so invoke mostly routes
 * to them. A value of the wrong type for its mode fails with ClassCastException.
 */
package app.ui4

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandomHolder
import app.ui.composables.LazyItemProvider
import app.navigation.BundleSource
import app.flow20.Card2
import element.ActionElement
import app.geometry.PackedOffset
import gesture.ViewState
import handles.HandleDefaults
import listener.ListenerElement
import modes.Mode
import app.model43.StateRecord
import runtime.ValueState
import app.login.SessionConfig

class StateLambda(
    @JvmField val stateHolder: ValueState<*>,
    @JvmField val mode: Int,
) : () -> Any? {

    /**
     * Mode 13 counts Card2 items, and every other mode, including those that reach invoke's else
     * branch, counts StateRecord items.
     */
    fun getCount(): Int = when (mode) {
        13 -> (stateHolder.value as Card2).items.size
        else -> (stateHolder.value as StateRecord).items.size
    }

    fun getTime(): Long = when (mode) {
        0 -> (stateHolder.value as PackedOffset).packedValue
        7 -> (stateHolder.value as PackedOffset).packedValue
        else -> {
            val spec = HandleDefaults.spec
            (stateHolder.value as PackedOffset).packedValue
        }
    }

    fun invokeBoolean(): Boolean = when (mode) {
        1 -> kotlin.jvm.internal.i_2.z((stateHolder.value as PackedOffset).packedValue)
        2 -> {
            val value = stateHolder.value as ViewState
            // A null child counts as inactive, and any one of the three active signals makes the
            // result true.
            value.tracker.isActive() || value.activeState.value as Boolean || value.child?.isActive() == true
        }
        6 -> stateHolder.value as Boolean
        // Ordinal 0 gives false, ordinals 1 and 2 give true, and any later ordinal throws.
        10 -> when ((stateHolder.value as Mode).ordinal) {
            0 -> false
            1, 2 -> true
            else -> throw androidx.fragment.app.y_2(12)
        }
        else -> (stateHolder.value as SessionConfig).activeItem != null
    }

    override fun invoke(): Any? = when (mode) {
        0 -> PackedOffset(getTime())
        1 -> invokeBoolean()
        2 -> invokeBoolean()
        3 -> ActionElement(stateHolder.value as (Any?) -> Any?)
        4 -> ListenerElement(stateHolder.value as (Any?) -> Any?)
        // The stored function is called on every invoke, and a null result is allowed.
        5 -> (stateHolder.value as () -> Any?)() as LazyItemProvider?
        6 -> invokeBoolean()
        7 -> PackedOffset(getTime())
        8 -> PackedOffset(getTime())
        // Keeps each BundleSource whose info name equals a string rebuilt one character at a time
        // from the cursor's input.
        9 -> run {
            val value = stateHolder.value as List<*>
            val list = ArrayList<Any?>()
            for (obj in value) {
                val string = (obj as BundleSource).info.name
                val seed = (PcgRandomHolder.nextInt() xor 0xffff97da.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    val decoded = codec.toIndex(code)
                    val doubled = seed + seed
                    // Because (a and b) + (a or b) equals a + b, this subtracts doubled plus
                    // index, so a seed of 3 at index 2 subtracts 8.
                    codes[index] = codec.toChar(decoded - ((doubled and index) + (doubled or index)))
                    index++
                }
                if (string == String(codes, 0, index)) {
                    list.add(obj)
                }
            }
            list
        }
        10 -> invokeBoolean()
        11 -> {
            (stateHolder.value as () -> Any?)()
            Unit
        }
        12 -> invokeBoolean()
        13 -> getCount()
        else -> getCount()
    }
}
