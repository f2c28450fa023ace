/*
 * Two-argument merge functions selected by an integer kind, each combining a possibly null first
 * value with a required second value. Depending on kind, a call concatenates lists, keeps the
 * first value after type-checking the second, merges LabeledAction fields, picks the first
 * non-null argument, or throws IllegalStateException. Every call first builds a message from a
 * SlotStore draw, and applyBlock builds its own messages from RandomSource or RandomSource2 draws.
 */
package app.labels2

import app.collections.CollectionHelpers
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SlotStore
import app.reflect2.StringDecoder
import app.reflect2.StringUnscrambler

class MultiCaseFunction(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Decodes the message thrown by kind 4.
        val seed = SlotStore.nextInt()
        // The or/and expression equals seed xor -0x1cd1, truncated to a Short, so the shift
        // changes with each SlotStore draw.
        val shift = ((seed or -0x1cd1) and (seed.inv() or (-0x1cd1).inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            val offset = codec.toIndex(codePoint)
            // The carry loop adds shift to itself, using xor for the sum and a shifted and for the
            // carry. Total then adds shift again, and the next loop adds index, giving 3 × shift +
            // index; with shift 2 and index 1, fromIndex receives 7 + offset.
            var doubled = shift.toInt()
            var carry = shift.toInt()
            while (carry != 0) {
                val sum = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = sum
            }
            var total = doubled + shift
            var indexCarry = index
            while (indexCarry != 0) {
                val sum = total xor indexCarry
                indexCarry = (total and indexCarry) shl 1
                total = sum
            }
            codes[index] = codec.fromIndex(total + offset)
            index++
        }
        val message = String(codes, 0, index)
        return when (kind) {
            0 -> mergeLists(
                p1 as List<Any?>?,
                p2 as List<Any?>
            )

            1 -> {
                val first = p1 as ba0.u_2?
                applyBlock(first, p2 as ba0.u_2)
                first
            }

            2 -> {
                val first = p1 as ba0.u_2?
                applyBlock(first, p2 as ba0.u_2)
                first
            }

            3 -> {
                val first = p1 as ba0.u_2?
                applyBlock(first, p2 as ba0.u_2)
                first
            }

            4 -> {
                p1 as String?
                p2 as String
                throw IllegalStateException(message)
            }

            5 -> {
                // Kinds 5, 6, 8 and 9 type-check the second argument, reading its value or float
                // form where applicable, then discard it and return the first even when it is
                // null.
                val first = p1 as IntValue?
                (p2 as IntValue).value
                first
            }

            6 -> {
                val first = p1 as String?
                p2 as String
                first
            }

            7 -> mergeLists(
                p1 as List<Any?>?,
                p2 as List<Any?>
            )

            8 -> {
                val first = p1 as Float?
                (p2 as Number).toFloat()
                first
            }

            9 -> {
                val first = p1 as Boolean?
                p2 as Boolean
                first
            }

            10 -> {
                val first = p1 as LabeledAction?
                val second = p2 as LabeledAction
                // Each field prefers the first action's value and falls back to the second's when
                // the first or its field is null; a first action with a label but a null action
                // keeps that label and takes the second's action.
                val label = first?.label ?: second.label
                val action = first?.action ?: second.action
                LabeledAction(label, action)
            }

            else -> if (p1 == null) p2 else p1
        }
    }

    /**
     * Returns second itself when first is null; otherwise appends second to the list from
     * CollectionHelpers.toArrayList(first), so the first list's items come before the second's.
     */
    fun mergeLists(first: List<Any?>?, second: List<Any?>): List<Any?> {
        var result: List<Any?> = second
        if (first != null) {
            val copy = CollectionHelpers.toArrayList(first)
            copy.addAll(second)
            result = copy
        }
        return result
    }

    /**
     * Kind 1 returns normally, kind 2 throws with a StringDecoder message, and any other kind
     * falls through to a StringUnscrambler message, so only kind 1 gets past this call in invoke.
     */
    fun applyBlock(first: ba0.u_2?, second: ba0.u_2) {
        when (kind) {
            1 -> return
            2 -> {
                val seedA = RandomSource.nextInt2()
                // keyA is seedA xor -0x5686, and keyB is the complement of seedB xor 0x2d7c, each
                // truncated to a Short.
                val keyA = ((seedA or -0x5686) and (seedA.inv() or (-0x5686).inv())).toShort()
                val seedB = RandomSource.nextInt2()
                val keyB = (((-0x2d7d).inv() and seedB) or (seedB.inv() and 0x2d7c.inv())).toShort()
                throw IllegalStateException(StringDecoder.decode("", keyA, keyB))
            }
        }
        val seed = RandomSource2.nextInt()
        val keyA = ((seed or -0x3918) and (seed.inv() or (-0x3918).inv())).toShort()
        val keyB = (RandomSource2.nextInt() xor -0x4f7e).toShort()
        throw IllegalStateException(StringUnscrambler.decode("", keyA, keyB))
    }

    /**
     * One shared instance per kind from 0 to 11; kind 11 reaches the first-non-null branch.
     */
    companion object {
        @JvmField
        val MERGE_LISTS = MultiCaseFunction(0)

        @JvmField
        val KEEP_FIRST_UNIT = MultiCaseFunction(1)

        @JvmField
        val UNMERGEABLE_UNIT = MultiCaseFunction(2)

        @JvmField
        val UNMERGEABLE_UNIT_ALT = MultiCaseFunction(3)

        @JvmField
        val UNMERGEABLE_STRING = MultiCaseFunction(4)

        @JvmField
        val KEEP_FIRST_INT_VALUE = MultiCaseFunction(5)

        @JvmField
        val KEEP_FIRST_STRING = MultiCaseFunction(6)

        @JvmField
        val MERGE_LISTS_ALT = MultiCaseFunction(7)

        @JvmField
        val KEEP_FIRST_FLOAT = MultiCaseFunction(8)

        @JvmField
        val KEEP_FIRST_BOOLEAN = MultiCaseFunction(9)

        @JvmField
        val MERGE_ACTIONS = MultiCaseFunction(10)

        @JvmField
        val FIRST_NON_NULL = MultiCaseFunction(11)
    }
}
