/*
 * Wraps a one-argument function reference on a WhatsNewConstants receiver and picks its behaviour
 * by kind. Kind 0 turns a NoneValue into a CardStateHolder holding one summary entry and an exit
 * label. Any other kind turns a WhatsNewEvent into an EventResult. The secondary constructor
 * derives the reference's name and signature from kind through decode before the superclass
 * receives them, so kind is fixed at construction and read again on each invoke.
 */
package app.model43

import annotation.values.MapValue
import androidx.fragment.app.y_2
import app.coroutine.Lists
import app.function.Function1
import app.message.IndexedEntry
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.SignatureUtils
import app.summary.SummaryEntry
import app.text.TextFactory
import com.selvenia.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class WhatsNewActionMapper private constructor(
    val kind: Int,
    receiver: WhatsNewConstants,
    reference: Pair<String, String>,
) : FunctionReferenceImpl(
    1,
    receiver,
    WhatsNewConstants::class.java,
    reference.first,
    reference.second,
    0,
), Function1<Any, Any> {

    /**
     * Kind 1 takes the first decode branch; every other kind, including 0, takes the second.
     */
    constructor(kind: Int, receiver: WhatsNewConstants) : this(kind, receiver, decode(kind))

    // Kind 0 builds the screen content, any other kind maps an event to its result.
    override fun invoke(data: Any): Any {
        return when (kind) {
            0 -> {
                // An argument that is not a NoneValue fails here with a ClassCastException.
                data as NoneValue
                receiver.javaClass
                val icon = IndexedEntry(R.drawable.ic_free_money_banner_background)
                val heading = TextFactory.fromResource(R.string.whats_new_total_deposits_title)
                val line = TextFactory.fromResource(R.string.whats_new_total_deposits_text)
                // The list has exactly one entry: the title and text strings, with the banner
                // background as its icon.
                val items = Lists.of(SummaryEntry(heading, line, icon))
                val target = TextFactory.fromResource(R.string.exit_button_text)
                CardStateHolder(items, target)
            }
            else -> {
                // Any argument that is not a WhatsNewEvent fails here with a ClassCastException.
                val event = data as WhatsNewEvent
                receiver.javaClass
                // A DeletedMarker maps to a new MapValue, and DefaultState or NamedValue map to
                // null. Any other event throws rather than producing a result.
                val links = when (event) {
                    is DeletedMarker -> MapValue()
                    is DefaultState, is NamedValue -> null
                    else -> throw y_2(12)
                }
                EventResult(links)
            }
        }
    }

    companion object {
        // Decodes the referenced function's name and signature.
        private fun decode(kind: Int): Pair<String, String> = when (kind) {
            1 -> {
                val h = SeedProvider.getSeedInt()
                // The mask expression reduces to h xor 231, truncated to a Short.
                val v0 = SignatureUtils.decodeString(
                    "",
                    ((231.inv() and h) or (h.inv() and 0xe7)).toShort(),
                )
                val h2 = RandomSource.nextInt2()
                val offset = (((-8770).inv() and h2) or (h2.inv() and 0x2241.inv())).toShort()
                val key = (RandomSource.nextInt2() xor 0xFFFFFDC3.toInt()).toShort()
                val keyInt = key.toInt()
                val chars = IntArray("".length)
                val iter = CharCursor("")
                var idx = 0
                while (iter.hasNext()) {
                    val ch = iter.nextChar()
                    val transform = CharCodec.forCode(ch)
                    val sum = offset + idx + transform.measure(ch)
                    // (sum and keyInt) + (sum or keyInt) equals sum + keyInt. Each code is
                    // therefore transformed from offset + idx + its measure + key.
                    chars[idx] = transform.transform((sum and keyInt) + (sum or keyInt))
                    idx++
                }
                // Only the idx codes written by the loop go into the signature string.
                Pair(v0, String(chars, 0, idx))
            }
            else -> {
                val h = PcgRandom.getInt()
                val h2 = PcgRandom.getInt()
                val v0 = CheckUtils.decodeWithKeys(
                    "",
                    ((h or 0xFFFF916E.toInt()) and (h.inv() or (-28306).inv())).toShort(),
                    ((h2 or 0xFFFFC5CA.toInt()) and (h2.inv() or (-14902).inv())).toShort(),
                )
                val key = (SeedSourceF.nextValue() xor 0xFFFFBF1D.toInt()).toShort()
                val keyInt = key.toInt()
                val chars = IntArray("".length)
                val iter = CharCursor("")
                var idx = 0
                while (iter.hasNext()) {
                    val ch = iter.nextChar()
                    val transform = CharCodec.forCode(ch)
                    var prev = transform.measure(ch)
                    // doubled is keyInt + keyInt, and sum becomes three times keyInt. For keyInt
                    // 5, doubled is 10 and sum is 15.
                    val doubled = (keyInt and keyInt) + (keyInt or keyInt)
                    var sum = (doubled and keyInt) + (doubled or keyInt)
                    var carry = idx
                    // Both loops add their operand to sum by repeated xor and carry. For sum 15
                    // and carry 1, the steps give 14/2, 12/4, 8/8, 0/16 and finally 16/0, which is
                    // 15 + 1.
                    while (carry != 0) {
                        val newXor = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = newXor
                    }
                    while (prev != 0) {
                        val newXor = sum xor prev
                        prev = (sum and prev) shl 1
                        sum = newXor
                    }
                    chars[idx] = transform.transform(sum)
                    // (idx and 1) + (idx or 1) equals idx + 1. For idx 2 this is 0 + 3.
                    idx = (idx and 1) + (idx or 1)
                }
                Pair(v0, String(chars, 0, idx))
            }
        }
    }
}
