/*
 * Renders one row of keypad keys inside a RowArea, with kind choosing the row. Kinds 0, 1 and 2
 * each emit three text keys; any other kind first adds a weighted layout element, then one text
 * key and a delete icon key. call casts its three arguments and hands them to render. render
 * checks the scope parameter, folds the composer's view of scope into the change flags, may skip
 * the whole group, and wires each key to a KeypadKeyAction built from the shared keypad holder and
 * an index from 0 to 10. Key labels come from the textcodec decoders or from local per-character
 * loops run on each render.
 */
package app.keypad

import app.toggle.ScopeHolder
import app.util3.Objects2
import base.UnitValue
import com.selvenia.android.R
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.function.Function3
import kotlin.jvm.internal.Lambda
import scope.RowArea
import textcodec.BiasSource
import app.reflect2.CharCodec
import textcodec.CharReader
import textcodec.KeyDecoder
import textcodec.MaskSource
import textcodec.MixDecoder
import textcodec.OffsetSource
import textcodec.PairDecoder
import textcodec.SaltSource
import textcodec.SeedSource
import textcodec.ShiftDecoder
import textcodec.ShiftSource
import app.reflect2.ShortTable
import textcodec.StringDecoder
import textcodec.XorDecoder
import app.session14.ModifierRoot

/**
 * keypad may be null; it is only passed on to each KeypadKeyAction, whose press then does nothing.
 */
class KeypadContent(
    @JvmField val keypad: ScopeHolder?, @JvmField val kind: Int
) : Lambda<Any?>(3), Function3 {
    /**
     * changed carries the caller's change bits; render may add a bit for scope before it decides
     * whether to skip and what flags the keys receive.
     */
    fun render(scope: RowArea, composer: Composer, changed: Int) {
        var flags = changed
        val kind = this.kind
        val keypad = this.keypad
        // absentFlag 2 and presentFlag 4 record, within bits 1 to 3, whether the composer reported
        // scope as unchanged or changed; kinds 1 to 3 write the literal 4 instead of presentFlag.
        val absentFlag = 2
        val presentFlag = 4
        // Built at runtime from an encoded literal
        val seed = MaskSource.value()
        val mask = (((-30639).inv() and seed) or (seed.inv() and 0x77ae.inv())).toShort()
        val step = (MaskSource.value() xor 0xffffd681.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        // The loop rebuilds paramName one character at a time: each code is lowered by (count *
        // step) xor mask, so both keys and the character's position decide the result.
        var count = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            codes[count] = codec.fromCode(codec.toCode(ch) - ((count * step) xor mask.toInt()))
            // (count and 1) + (count or 1) equals count + 1, because a and b plus a or b is a + b;
            // for count 2 it gives 0 + 3 = 3, for count 3 it gives 1 + 3 = 4.
            count = (count and 1) + (count or 1)
        }
        // Only the first count entries are used, so paramName has exactly one character for each
        // character the reader yielded.
        val paramName = String(codes, 0, count)
        when (kind) {
            0 -> {
                // Every branch runs this check on scope, with paramName as the second argument,
                // before any composer call.
                Objects2.checkParameter(scope, paramName)
                // Only when bits 1 to 3 (mask 0xe) are all clear is the composer asked about
                // scope; otherwise the caller's bits are kept as they are.
                if ((flags and 0xe) == 0) {
                    // This is flags or the chosen bit; for flags 0 and a changed scope, flags
                    // becomes 4, and for an unchanged scope it becomes 2.
                    flags = -1 - ((-1 - flags) and
                            (-1 - (if (!(composer as Composer2).changed(scope)) 2 else presentFlag)))
                }
                // This is flags and 91 (0x5b), which equals 18 only when bits 1 and 4 are set and
                // bits 0, 3 and 6 are clear; flags 18 passes, flags 20 does not. Only then, and
                // only if the composer is also skipping, is the rest of the group jumped over with
                // no keys emitted.
                if (-1 - ((-1 - flags) or (-1 - 91)) == 18) {
                    val impl = composer as Composer2
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val firstAction = KeypadKeyAction(keypad, 0)
                // masked is flags and 14, so only bits 1 to 3 survive; flags 0x5c gives 12.
                val masked = -1 - ((-1 - flags) or (-1 - 14))
                // This is masked or 48: masked has no bits in 0x30, so the subtraction removes
                // nothing and 4 becomes 52.
                val keyFlags = masked + 48 - (masked and 0x30)
                val seed1 = MaskSource.value()
                // The three keys share scope, composer and keyFlags; only the label and the action
                // differ, and actions 0, 1 and 2 enter 1, 2 and 3.
                KeypadParts.textKey(
                    scope,
                    MixDecoder.decode(
                        "",
                        (((-1169).inv() and seed1) or (seed1.inv() and 0x490.inv())).toShort(),
                        (MaskSource.value() xor 0xfffff4f9.toInt()).toShort()
                    ),
                    firstAction, composer, keyFlags
                )
                val secondAction = KeypadKeyAction(keypad, 1)
                val seed2 = SaltSource.value()
                KeypadParts.textKey(
                    scope,
                    PairDecoder.decode(
                        "",
                        ((seed2 or 0xffffaf90.toInt()) and (seed2.inv() or (-20592).inv())).toShort(),
                        (SaltSource.value() xor 0xffffc921.toInt()).toShort()
                    ),
                    secondAction, composer, keyFlags
                )
                val thirdAction = KeypadKeyAction(keypad, 2)
                val key3 = (OffsetSource.value() xor 0x54a7).toShort()
                val seed3 = OffsetSource.value()
                KeypadParts.textKey(
                    scope,
                    StringDecoder.decodePair(
                        "", key3, ((seed3 or 0x5f39) and (seed3.inv() or 24377.inv())).toShort()
                    ),
                    thirdAction, composer, keyFlags
                )
                return
            }
            1 -> {
                Objects2.checkParameter(scope, paramName)
                // flags + 14 - (flags or 0xe) is flags and 14, the same test kind 0 makes in
                // another form.
                if (flags + 14 - (flags or 0xe) == 0) {
                    // Here the bit is added with a plain or: 4 when scope changed, otherwise
                    // absentFlag 2.
                    flags = flags or (if ((composer as Composer2).changed(scope)) 4 else absentFlag)
                }
                if (-1 - ((-1 - flags) or (-1 - 91)) == 18) {
                    val impl = composer as Composer2
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Actions 3, 4 and 5 enter 4, 5 and 6.
                val firstAction = KeypadKeyAction(keypad, 3)
                val masked = -1 - ((-1 - flags) or (-1 - 14))
                val keyFlags = masked + 48 - (masked and 0x30)
                val seed1 = SaltSource.value()
                KeypadParts.textKey(
                    scope,
                    XorDecoder.decode(
                        "",
                        ((seed1 or 0xffff9602.toInt()) and (seed1.inv() or (-27134).inv())).toShort(),
                        (SaltSource.value() xor 0xfffff860.toInt()).toShort()
                    ),
                    firstAction, composer, keyFlags
                )
                val secondAction = KeypadKeyAction(keypad, 4)
                val seed2 = SeedSource.value()
                val key2 = ((seed2 or 0xffffd91a.toInt()) and (seed2.inv() or (-9958).inv())).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CharReader("")
                var count1 = 0
                while (reader1.hasNext()) {
                    val ch = reader1.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    // The inner carry loop adds count1 to key2 + key2 without the + operator, so
                    // character n is lowered by 2 * key2 + n; for key2 3 and n 2 that is 8.
                    var sum = key2 + key2
                    var carry = count1
                    // Each pass XORs in the carry and moves the shared bits one place left; it
                    // stops once no carry is left.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    codes1[count1] = codec.fromCode(code - sum)
                    count1++
                }
                KeypadParts.textKey(scope, String(codes1, 0, count1), secondAction, composer, keyFlags)
                val thirdAction = KeypadKeyAction(keypad, 5)
                val key3 = (ShiftSource.value() xor 0xffffa003.toInt()).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CharReader("")
                var count2 = 0
                while (reader2.hasNext()) {
                    val ch = reader2.next()
                    val codec = CharCodec.of(ch)
                    // Each character is lowered by the ShortTable entry for its position, cycling
                    // through the table by count2 modulo its size, XORed with key3 + count2.
                    codes2[count2] = codec.fromCode(
                        codec.toCode(ch) -
                                (ShortTable.values[count2 % ShortTable.values.size].toInt() xor (key3 + count2))
                    )
                    // This carry loop adds 1 to count2 and is the loop's only index step; for
                    // count2 1 the carry moves from bit 0 into bit 1, giving 2.
                    var carry = 1
                    while (carry != 0) {
                        val next = count2 xor carry
                        carry = (count2 and carry) shl 1
                        count2 = next
                    }
                }
                KeypadParts.textKey(scope, String(codes2, 0, count2), thirdAction, composer, keyFlags)
                return
            }
            2 -> {
                Objects2.checkParameter(scope, paramName)
                if (flags + 14 - (flags or 0xe) == 0) {
                    flags = flags or (if ((composer as Composer2).changed(scope)) 4 else absentFlag)
                }
                // flags + 91 - (flags or 0x5b) is flags and 91, the same skip test as in the other
                // kinds.
                if (flags + 91 - (flags or 0x5b) == 18) {
                    val impl = composer as Composer2
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Actions 6, 7 and 8 enter 7, 8 and 9.
                val firstAction = KeypadKeyAction(keypad, 6)
                // keyFlags is (flags and 14) or 0x30, the same value the other kinds build with
                // the add-and-subtract form.
                val keyFlags = (-1 - ((-1 - flags) or (-1 - 14))) or 0x30
                val seedA = MaskSource.value()
                val keyA = (((-13954).inv() and seedA) or (seedA.inv() and 0x3681.inv())).toShort()
                val seedB = MaskSource.value()
                val keyB = (((-5823).inv() and seedB) or (seedB.inv() and 0x16be.inv())).toShort()
                val codes1 = IntArray("".length)
                val reader1 = CharReader("")
                var count1 = 0
                while (reader1.hasNext()) {
                    val ch = reader1.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    val product = count1 * keyB
                    // mixed is product xor keyA, written as (a or b) and (not a or not b); the
                    // next line's (mixed and code) + (mixed or code) is mixed + code, so character
                    // n is raised by (n * keyB) xor keyA.
                    val mixed = (product or keyA.toInt()) and (product.inv() or keyA.toInt().inv())
                    codes1[count1] = codec.fromCode((mixed and code) + (mixed or code))
                    var carry = 1
                    while (carry != 0) {
                        val next = count1 xor carry
                        carry = (count1 and carry) shl 1
                        count1 = next
                    }
                }
                KeypadParts.textKey(scope, String(codes1, 0, count1), firstAction, composer, keyFlags)
                val secondAction = KeypadKeyAction(keypad, 7)
                val seedC = OffsetSource.value()
                KeypadParts.textKey(
                    scope,
                    KeyDecoder.decode("", ((seedC or 0x45c4) and (seedC.inv() or 17860.inv())).toShort()),
                    secondAction, composer, keyFlags
                )
                val thirdAction = KeypadKeyAction(keypad, 8)
                val keyC = (BiasSource.value() xor 0xffffa9f6.toInt()).toShort()
                val codes2 = IntArray("".length)
                val reader2 = CharReader("")
                var count2 = 0
                while (reader2.hasNext()) {
                    val ch = reader2.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    val tableValue = ShortTable.values[count2 % ShortTable.values.size].toInt()
                    val offset = keyC + keyC + count2
                    // mixed is offset xor tableValue; added to code on the next line, it raises
                    // character n by the table entry xor (2 * keyC + n).
                    val mixed = (offset.inv() and tableValue) or (tableValue.inv() and offset)
                    codes2[count2] = codec.fromCode((mixed and code) + (mixed or code))
                    var carry = 1
                    while (carry != 0) {
                        val next = count2 xor carry
                        carry = (count2 and carry) shl 1
                        count2 = next
                    }
                }
                KeypadParts.textKey(scope, String(codes2, 0, count2), thirdAction, composer, keyFlags)
                return
            }
            else -> {
                Objects2.checkParameter(scope, paramName)
                // -1 - ((-1 - flags) or (-1 - 14)) is flags and 14 again, so this is the same test
                // as in the other kinds.
                if (-1 - ((-1 - flags) or (-1 - 14)) == 0) {
                    flags = flags or (if ((composer as Composer2).changed(scope)) 4 else absentFlag)
                }
                if (-1 - ((-1 - flags) or (-1 - 91)) == 18) {
                    val impl = composer as Composer2
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Before any key, a_2.d receives a modifier built from ModifierRoot.INSTANCE with
                // the numbers 109 and 56, given weight 0.3 in this row through RowArea.weighted.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.a_2.g(
                        RowArea.weighted(
                            scope,
                            androidx.compose.foundation.layout.d_2.a(ModifierRoot.INSTANCE, 109, 56),
                            0.3f
                        ),
                        true
                    ),
                    composer, 0
                )
                // Action 9 enters 0, so zero follows the nine digit keys of the other rows.
                val zeroAction = KeypadKeyAction(keypad, 9)
                val masked = -1 - ((-1 - flags) or (-1 - 14))
                val seed1 = OffsetSource.value()
                KeypadParts.textKey(
                    scope,
                    ShiftDecoder.decode(
                        "",
                        ((seed1 or 0x391) and (seed1.inv() or 913.inv())).toShort(),
                        (OffsetSource.value() xor 0x44a5).toShort()
                    ),
                    zeroAction, composer, -1 - ((-1 - masked) and (-1 - 48))
                )
                // The icon key gets masked without 0x30, and action 10 takes the delete branch of
                // KeypadKeyAction.
                KeypadParts.iconKey(
                    scope,
                    R.drawable.backspace_thin,
                    R.string.keypad_delete_button_content_desc,
                    KeypadKeyAction(keypad, 10),
                    composer,
                    masked
                )
                return
            }
        }
    }

    /**
     * All four branches make the same render call, so kind changes nothing here; o2 must be a
     * Number and is narrowed to Int.
     */
    override fun call(o: Any?, o1: Any?, o2: Any?): Any? {
        val result = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                render(o as RowArea, o1 as Composer, (o2 as Number).toInt())
                result
            }
            1 -> {
                render(o as RowArea, o1 as Composer, (o2 as Number).toInt())
                result
            }
            2 -> {
                render(o as RowArea, o1 as Composer, (o2 as Number).toInt())
                result
            }
            else -> {
                render(o as RowArea, o1 as Composer, (o2 as Number).toInt())
                result
            }
        }
    }
}
