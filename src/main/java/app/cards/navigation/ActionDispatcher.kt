/*
 * Turns one callback into one of three actions, chosen by `variant`. Variant 0 registers a
 * composable route whose content is a `ContentRenderer` sharing the same sink. Variant 1 ignores
 * its argument and sends a `RequestOptions` to the sink. Any other variant reads the span ordinal
 * of a `SpanKey`, builds text from a prefix plus an ordinal-specific suffix, and sends it as an
 * `ActionEvent`. Each text is rebuilt at call time by combining seed values with fixed masks to
 * form keys, then passing the keys to a decoder or a code-point loop.
 */
package app.cards.navigation

import androidx.fragment.app.y_2

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.DualKeyDecoder
import codec.MaskDecoder
import codec.MaskSeed
import codec.OffsetSeed
import codec.PairKeyDecoder
import codec.PairSeed
import app.reflect2.SeedProvider
import codec.ShortKeyDecoder
import app.reflect2.ShortTable
import codec.TwoKeyDecoder

import events.ActionEvent
import events.HostEventSink
import annotation.values.RequestOptions

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

import navgraph.composable
import navigation.NavigationGraphBuilder

import app.accessibility.text.SpanKey

/**
 * The sink is shared by every branch; `variant` fixes which branch runs for the life of the
 * instance.
 */
class ActionDispatcher(@JvmField val sink: HostEventSink, @JvmField val variant: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val builder = p1 as NavigationGraphBuilder
                // `toShort` keeps only the low 16 bits of the xor, so the key can be negative.
                val key = (MaskSeed.seed() xor 0xffffc3ac.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charCodec = CharCodec.forCodePoint(codePoint)
                    // Each code point is moved within its `CharCodec` offset space by the key
                    // xored with its position.
                    codePoints[index] = charCodec.fromOffset((key.toInt() xor index) + charCodec.toOffset(codePoint))
                    index++
                }
                val route = String(codePoints, 0, index)
                // `ContentRenderer` variant 3 gets this dispatcher's sink, so events from the
                // route's content reach the same receiver.
                builder.composable(route, content = i_2.n(true, 1827644968, ContentRenderer(sink, 3)))
            }

            1 -> {
                val key = (OffsetSeed.seed() xor 0xffffd43a.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charCodec = CharCodec.forCodePoint(codePoint)
                    val offset = charCodec.toOffset(codePoint)
                    val doubled = key + key
                    // `(a and b) + (a or b)` equals `a + b`, so this subtracts `3*key + index`;
                    // for example, key 2 and index 1 give (4 and 2)+(4 or 2)=0+6=6, then 6+1=7.
                    codePoints[index] = charCodec.fromOffset(offset - ((doubled and key.toInt()) + (doubled or key.toInt()) + index))
                    index++
                }
                val text = String(codePoints, 0, index)
                sink.onChanged(RequestOptions(text))
            }

            else -> {
                // The cast throws if a non-`SpanKey` reaches any variant other than 0 or 1.
                val tag = p1 as SpanKey
                val ordinal = tag.span.ordinal
                val text: String
                if (ordinal != 0) {
                    val prefixSeed = MaskSeed.seed()
                    val prefix = ShortKeyDecoder.decode("",
                        ((prefixSeed or 0xffffec22.toInt()) and (prefixSeed.inv() or (-5086).inv())).toShort())
                    // Ordinals 1 to 4 each append their own suffix to the shared prefix; higher
                    // ordinals throw.
                    text = when (ordinal) {
                        1 -> {
                            val firstSeed = SeedProvider.seed()
                            val secondSeed = SeedProvider.seed()
                            prefix + DualKeyDecoder.decode("",
                                ((25011.inv() and firstSeed) or (firstSeed.inv() and 0x61b3)).toShort(),
                                ((26605.inv() and secondSeed) or (secondSeed.inv() and 0x67ed)).toShort())
                        }

                        2 -> prefix + PairKeyDecoder.decode("", (SeedProvider.seed() xor 0x2375).toShort(),
                            (SeedProvider.seed() xor 0x519b).toShort())

                        3 -> {
                            val firstSeed = PairSeed.seed()
                            val secondSeed = PairSeed.seed()
                            prefix + TwoKeyDecoder.decode("",
                                ((firstSeed or 0xffffbb1c.toInt()) and (firstSeed.inv() or (-17636).inv())).toShort(),
                                ((secondSeed or 0xffffdf4c.toInt()) and (secondSeed.inv() or (-8372).inv())).toShort())
                        }

                        4 -> {
                            val key = (MaskSeed.seed() xor 0xffff9abc.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = CharCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val charCodec = CharCodec.forCodePoint(codePoint)
                                val offset = charCodec.toOffset(codePoint)
                                // Table entries repeat cyclically, indexed by position modulo the
                                // table size.
                                val tableEntry = ShortTable.values[index % ShortTable.values.size].toInt()
                                // Adds the index to the key bit by bit
                                var sum = key.toInt()
                                // Worked example: sum 5 and carry 3 go to (6,2), then (4,4), then
                                // (0,8), then (8,0), giving 8.
                                var carry = index
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                // The or/and form is `tableEntry xor sum`, so the shift combines
                                // the table entry, key and position.
                                codePoints[index] = charCodec.fromOffset(offset - ((tableEntry or sum) and (tableEntry.inv() or sum.inv())))
                                // Increments the index bit by bit
                                var increment = 1
                                while (increment != 0) {
                                    val next = index xor increment
                                    increment = (index and increment) shl 1
                                    index = next
                                }
                            }
                            prefix + String(codePoints, 0, index)
                        }

                        else -> throw y_2(12)
                    }
                } else {
                    // Ordinal 0 takes this branch and yields the decoded text without any prefix.
                    val maskSeed = MaskSeed.seed()
                    text = MaskDecoder.decode("",
                        ((maskSeed or 0xffff8ae0.toInt()) and (maskSeed.inv() or (-29984).inv())).toShort())
                }
                // Every ordinal that does not throw ends here, so the sink gets exactly one
                // `ActionEvent` per call.
                sink.onChanged(ActionEvent(text))
            }
        }
    }
}
