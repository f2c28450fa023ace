/*
 * One callback class that does two jobs, chosen by id, against a shared host object. Id 0 maps a
 * FundingEvent through FundingMapper and sends the result on the StateHost channel. Any other id
 * builds a LabeledConfig that pairs a title Background with text from the StringKey. When the key
 * has no label, that text is decoded from a fixed pattern; otherwise the label is formatted with a
 * decoded format string.
 */
package app.wellezo.effects

import androidx.appcompat.widget.x_2
import app.account5.FormatHelper
import app.io2.Background
import app.io2.LabelType
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MaskSource
import app.reflect2.SaltSource
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable
import app.reflect2.StringDecoder
import app.requests.RequestContext
import app.state.StateHost
import app.text4.TextFactory
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda

class SignedInKey(
    host: x_2,
    id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val id: Int = id

    @JvmField
    val host: x_2 = host

    override fun invoke(o: Any?): Any? {
        val id = this.id
        val host = this.host
        when (id) {
            0 -> {
                val event = o as FundingEvent
                // The mapped event is wrapped by RequestContext.of before sending, and the send
                // result becomes the lambda's return value.
                return (host.d as StateHost).channel()
                    .send(RequestContext.of((host.c as FundingMapper).mapEvent(event)))
            }
            else -> {
                val key = o as StringKey
                val title = TextFactory.fromResource(R.string.cd_funding_top_nav_title, null, null, false, 14)
                val type = LabelType.Title
                val background = Background(title, type, true)
                val label = key.label
                val text: String
                if (label == null) {
                    // Decodes the text shown when no label is set
                    val baseSeed = SaltSource.seed()
                    // Base is the seed XOR -1651, truncated to a short.
                    val base = ((baseSeed or 0xfffff98d.toInt()) and (baseSeed.inv() or (-1651).inv())).toShort().toInt()
                    // A second seed call feeds the offset, so base and offset come from separate
                    // calls.
                    val offsetSeed = SaltSource.seed()
                    // Offset is the inverse of seed XOR 18965, truncated to a short.
                    val offset = (((-18966).inv() and offsetSeed) or (offsetSeed.inv() and 0x4a15.inv())).toShort().toInt()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val codec = CharCodec.forCode(code)
                        // Each char is the measured code plus base plus position minus offset;
                        // with base 10 and offset 4 at position 2, it adds 8.
                        chars[length] = codec.transform(base + length + codec.measure(code) - offset)
                        length++
                    }
                    text = String(chars, 0, length)
                } else {
                    val args = arrayOf<Any?>(label)
                    // Decodes the format applied to the label
                    val baseSeed = SeedSourceD.seed()
                    // Base is the inverse of seed XOR 4397, truncated to a short.
                    val base = (((-4398).inv() and baseSeed) or (baseSeed.inv() and 0x112d.inv())).toShort().toInt()
                    // Step is the seed XOR 0xffffeab2, truncated; it scales how much each position
                    // shifts.
                    val step = (SeedSourceD.seed() xor 0xffffeab2.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val code = cursor.nextChar()
                        val codec = CharCodec.forCode(code)
                        val measured = codec.measure(code)
                        // The table is read cyclically, so positions past its size wrap back to
                        // index 0.
                        val tableValue = ShortTable.values[length % ShortTable.values.size].toInt()
                        // (base and base) + (base or base) is 2*base, so mixed is 2*base plus
                        // position*step; base 3, step 5 and position 2 give 16.
                        val mixed = (base and base) + (base or base) + length * step
                        // Shift is mixed XOR the table value, and the next line adds it to the
                        // measured code through the and/or sum identity.
                        val shift = (mixed.inv() and tableValue) or (tableValue.inv() and mixed)
                        chars[length] = codec.transform((shift and measured) + (shift or measured))
                        var carry = 1
                        while (carry != 0) {
                            val sum = length xor carry
                            carry = (length and carry) shl 1
                            length = sum
                        }
                    }
                    val format = String(chars, 0, length)
                    val maskSeed = MaskSource.seed()
                    // The label is the only element of the argument array and is passed with 1,
                    // the decoded format and a second decoded string.
                    text = FormatHelper.format(
                        args, 1, format,
                        StringDecoder.decode(
                            "",
                            (((-10205).inv() and maskSeed) or (maskSeed.inv() and 0x27dc.inv())).toShort()
                        )
                    )
                }
                return LabeledConfig(background, text)
            }
        }
    }
}
