/*
 * Provides the bound function references that turn pay-screen states and events into effects. The
 * branch chooses both what invoke does and the owner, name and signature passed to
 * FunctionReferenceImpl. Those three values are computed in the companion before the superclass
 * constructor runs, by keyed decoders whose keys mix seed values with constants. Branches 0 to 3
 * belong to PayEffectFactory and produce tooltip, navigation or toggle effects. Branch 4 and above
 * belong to TransferPayViewModel and forward input events to it.
 */
package app.transfer.pay

import com.google.android.gms.internal.measurement.k3_2
import com.selvenia.android.R
import com.selvenia.poc.feature.transfer.ui.screens.landing.TransferPayViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.LinkDestination
import navigation.ScreenDestination
import paystate.ApyTooltipHidden
import paystate.ApyTooltipState
import paystate.ApyTooltipVisible
import stringcodec.BiasSeed
import stringcodec.CodePointMapper
import stringcodec.CodePointReader
import stringcodec.KeySeed
import stringcodec.KeyedDecoder
import stringcodec.LiteralDecoder
import stringcodec.MaskSeed
import stringcodec.MessageDecoder
import stringcodec.NonceSeed
import stringcodec.OffsetSeed
import stringcodec.PadSeed
import stringcodec.PairedDecoder
import stringcodec.SaltSeed
import stringcodec.ShiftSeed
import stringcodec.ShiftTable
import stringcodec.StringUnmasker
import stringcodec.TextUnscrambler
import text.TextPart
import textfactory.Texts
import textstyle.Emphasis
import tooltip.Tooltip

/** Bound function references that turn pay-screen states and events into effects; [branch] selects the reference. */
class PayScreenMapper(@JvmField val branch: Int, receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ownerOf(branch), nameOf(branch), signatureOf(branch), 0),
    (Any?) -> Any? {

    /**
     * linkTag is decoded on every call, whatever the branch, because branch 0 attaches it to the
     * tooltip link and branch 3 compares clicked tags against it.
     */
    override fun invoke(p1: Any?): Any? {
        val linkTag = LiteralDecoder.decode("", (OffsetSeed.current() xor 0xffffceb4.toInt()).toShort())

        return when (branch) {
            0 -> {
                // A hidden state clears the tooltip with a null effect, a visible one builds a
                // title and a message, and any other subtype throws y_2(12).
                val state = p1 as ApyTooltipState
                when (state) {
                    ApyTooltipHidden -> TooltipEffect(null)
                    is ApyTooltipVisible -> {
                        val title = Texts.resource(R.string.apy_tooltip_title)
                        // The message resource gets two parts: the APY value, and an emphasized
                        // notice text wrapped as a link that carries linkTag, the tag branch 3
                        // turns into link navigation.
                        val message = Texts.resource(
                            R.string.apy_tooltip_message,
                            null,
                            listOf<TextPart>(
                                Texts.value(state.apy),
                                Texts.link(
                                    Texts.resource(R.string.apy_tooltip_message_notice, Emphasis()),
                                    linkTag
                                )
                            )
                        )
                        TooltipEffect(Tooltip(title, message))
                    }
                    else -> throw androidx.fragment.app.y_2(12)
                }
            }

            // An idle state and a finished lookup that found nothing both yield
            // NavigateEffect(null); only a found result yields a screen destination built from its
            // route; any other state or result throws.
            1 -> {
                val state = p1 as RecipientLookupState
                var destination: ScreenDestination? = null
                if (state != RecipientLookupIdle) {
                    if (state !is RecipientLookupDone) {
                        throw androidx.fragment.app.y_2(12)
                    }
                    val result: k3_2 = state.result
                    if (result is RecipientLookupFound) {
                        destination = ScreenDestination(result.route)
                    } else if (result != RecipientLookupNotFound) {
                        throw androidx.fragment.app.y_2(12)
                    }
                }
                NavigateEffect(destination)
            }

            2 -> {
                // Decodes the fixed route to open.
                val seed = PadSeed.current()
                // shift and step stay fixed for the whole string; both come from reading the pad
                // seed, so the decoded route depends on that seed's value at call time.
                val shift = ((seed or 0xffffce98.toInt()) and (seed.inv() or (-12648).inv())).toShort()
                val seed2 = PadSeed.current()
                val step = (((-1214).inv() and seed2) or (seed2.inv() and 0x4bd.inv())).toShort()
                // codes is sized by the input's char length, which is never less than the number
                // of entries written, and only the first count entries form the route.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val mapper = CodePointMapper.forChar(ch)
                    val code = mapper.toCode(ch)
                    val tableValue = ShiftTable.values[count % ShiftTable.values.size]
                    // The carry loop adds shift to count * step using xor and shifted carries, so
                    // at index 2 with step 5 and shift 3 the sum is 13; the next line subtracts
                    // sum xor the table entry from the code.
                    var sum = count * step
                    var carry = shift.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = mapper.fromCode(code - ((sum.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and sum)))
                    // This carry loop adds one to count, which moves writing to the next slot and
                    // also sets the route's length.
                    var increment = 1
                    while (increment != 0) {
                        val partial = count xor increment
                        increment = (count and increment) shl 1
                        count = partial
                    }
                }
                val route = String(codes, 0, count)
                NavigateEffect(ScreenDestination(route))
            }

            3 -> {
                val event = p1 as LinkClicked
                // Decodes the tag that toggles instead of navigating.
                val key = (KeySeed.current() xor 0xffffb410.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val mapper = CodePointMapper.forChar(ch)
                    var code = mapper.toCode(ch)
                    var sum = key.toInt()
                    var carry = key.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var total = (sum and count) + (sum or count)
                    while (code != 0) {
                        val partial = total xor code
                        code = (total and code) shl 1
                        total = partial
                    }
                    codes[count] = mapper.fromCode(total)
                    count++
                }
                val toggleTag = String(codes, 0, count)
                val tag = event.tag
                // The toggle tag is checked first and linkTag second; a tag that matches neither
                // throws IllegalArgumentException, whose message joins a decoded text with the
                // unknown tag.
                if (tag == toggleTag) {
                    ToggleEffect(true)
                } else {
                    if (tag != linkTag) {
                        val seed = NonceSeed.current()
                        val seed2 = NonceSeed.current()
                        val message = androidx.activity.b_2.l(
                            MessageDecoder.decode(
                                "",
                                ((seed or 0xffffc548.toInt()) and (seed.inv() or (-15032).inv())).toShort(),
                                (((-13952).inv() and seed2) or (seed2.inv() and 0x367f.inv())).toShort()
                            ),
                            tag
                        )
                        throw IllegalArgumentException(message)
                    }
                    // Navigation goes to a link destination that carries linkTag itself.
                    NavigateEffect(LinkDestination(linkTag))
                }
            }

            else -> {
                // Every branch above 3 lands here: the event goes to the bound receiver as a
                // TransferPayViewModel and the result is Unit. This matches ownerOf, which names
                // that class for branch 4.
                val event = p1 as PayInputEvent
                (receiver as TransferPayViewModel).onInputEvent(event)
                Unit
            }
        }
    }

    /**
     * These helpers run before the superclass constructor, so they live in the companion and
     * depend only on the branch and the seed values.
     */
    companion object {
        /**
         * Branch 4 belongs to the view model; every other branch belongs to the effect factory.
         */
        private fun ownerOf(branch: Int): Class<*> = when (branch) {
            4 -> TransferPayViewModel::class.java
            else -> PayEffectFactory::class.java
        }

        // Decodes the referenced member's name.
        private fun nameOf(branch: Int): String = when (branch) {
            // Branches 1 and 2 delegate to single-key decoders whose keys mix the bias seed or the
            // salt seed with constants.
            1 -> {
                val seed = BiasSeed.current()
                TextUnscrambler.decode("", ((seed or 0xffff92aa.toInt()) and (seed.inv() or (-27990).inv())).toShort())
            }

            2 -> {
                val seed = SaltSeed.current()
                StringUnmasker.decode("", ((seed or 0x3d4e) and (seed.inv() or 15694.inv())).toShort())
            }

            // Each output code is the input code plus shift plus its index, minus offset; at index
            // 3 with shift 7 and offset 2, a code of 50 becomes 58.
            3 -> {
                val seed = OffsetSeed.current()
                val shift = ((seed or 0xffffe223.toInt()) and (seed.inv() or (-7645).inv())).toShort()
                val seed2 = OffsetSeed.current()
                val offset = (((-9819).inv() and seed2) or (seed2.inv() and 0x265a.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val mapper = CodePointMapper.forChar(ch)
                    val code = mapper.toCode(ch)
                    var sum = shift.toInt()
                    var carry = count
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = mapper.fromCode(sum + code - offset)
                    count++
                }
                String(codes, 0, count)
            }

            // This works like the route decoding in invoke, but without a step: the table entry is
            // xored with shift + index and the result is subtracted from the code.
            4 -> {
                val seed = OffsetSeed.current()
                val shift = (((-2212).inv() and seed) or (seed.inv() and 0x8a3.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val mapper = CodePointMapper.forChar(ch)
                    val code = mapper.toCode(ch)
                    val tableValue = ShiftTable.values[count % ShiftTable.values.size]
                    var sum = shift.toInt()
                    var carry = count
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = mapper.fromCode(code - ((sum.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and sum)))
                    count++
                }
                String(codes, 0, count)
            }

            else -> {
                // Branch 0, and any branch outside 1 to 4, takes its name from KeyedDecoder, with
                // two keys derived from the key seed read twice.
                val seed = KeySeed.current()
                val seed2 = KeySeed.current()
                KeyedDecoder.decode(
                    "",
                    ((seed or 0xffffeca8.toInt()) and (seed.inv() or (-4952).inv())).toShort(),
                    (((-6645).inv() and seed2) or (seed2.inv() and 0x19f4.inv())).toShort()
                )
            }
        }

        // Decodes the referenced member's JVM signature.
        private fun signatureOf(branch: Int): String = when (branch) {
            // key xor the index is subtracted from each code. (count and 1) + (count or 1) equals
            // count + 1, so for count 2 it gives 0 + 3 = 3.
            1 -> {
                val seed = SaltSeed.current()
                val key = ((23187.inv() and seed) or (seed.inv() and 0x5a93)).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val mapper = CodePointMapper.forChar(ch)
                    codes[count] = mapper.fromCode(mapper.toCode(ch) - (key.toInt() xor count))
                    count = (count and 1) + (count or 1)
                }
                String(codes, 0, count)
            }

            // Each code loses shift + index and then offset, with both keys taken from the offset
            // seed.
            2 -> {
                val seed = OffsetSeed.current()
                val shift = ((seed or 0xffffb330.toInt()) and (seed.inv() or (-19664).inv())).toShort()
                val seed2 = OffsetSeed.current()
                val offset = ((seed2 or 0xfffff4a8.toInt()) and (seed2.inv() or (-2904).inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val mapper = CodePointMapper.forChar(ch)
                    codes[count] = mapper.fromCode(mapper.toCode(ch) - (shift + count) - offset)
                    var increment = 1
                    while (increment != 0) {
                        val partial = count xor increment
                        increment = (count and increment) shl 1
                        count = partial
                    }
                }
                String(codes, 0, count)
            }

            // PairedDecoder takes two keys, each one the offset seed xored with its own constant.
            3 -> PairedDecoder.decode(
                "",
                (OffsetSeed.current() xor 0xffffac16.toInt()).toShort(),
                (OffsetSeed.current() xor 0xffffff1f.toInt()).toShort()
            )

            // Each code loses first + index, then gains second through the carry loop, and the
            // index advances by the same count + 1 identity as branch 1.
            4 -> {
                val first = (ShiftSeed.current() xor 0xffff8efa.toInt()).toShort()
                val seed = ShiftSeed.current()
                val second = (((-10938).inv() and seed) or (seed.inv() and 0x2ab9.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val mapper = CodePointMapper.forChar(ch)
                    var sum = mapper.toCode(ch) - (first + count)
                    var carry = second.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[count] = mapper.fromCode(sum)
                    count = (count and 1) + (count or 1)
                }
                String(codes, 0, count)
            }

            else -> {
                // As with invoke's toggle tag, the key is doubled, but here the index is added by
                // a second carry loop and the total is subtracted; at index 2 with key 3, a code
                // drops by 8.
                val seed = MaskSeed.current()
                val key = (((-7132).inv() and seed) or (seed.inv() and 0x1bdb.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val mapper = CodePointMapper.forChar(ch)
                    val code = mapper.toCode(ch)
                    var sum = key.toInt()
                    var carry = key.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    var addend = count
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    codes[count] = mapper.fromCode(code - sum)
                    count++
                }
                String(codes, 0, count)
            }
        }
    }
}
