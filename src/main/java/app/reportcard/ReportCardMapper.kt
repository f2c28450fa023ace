/*
 * Converts report card values into wrapped results, with one companion instance per kind. Kind 0
 * wraps a Payload's section in Context2. Kind 1 turns a status into an Owner2: an empty map or
 * null for the two result events. For ConnectionMetadata it is ResponseOptions carrying the issue
 * and section details as a parcelable entry under a decoded key. Kind 2 and higher yield a
 * ClientRegistry with a single true flag under a decoded key.
 */
package app.reportcard

import androidx.activity.b_2
import androidx.fragment.app.y_2
import annotation.values.MapValue
import annotation.values.NamedMapValue
import annotation.values.ResponseOptions
import app.notice2.ContextInfo
import app.payloads.BooleanPayload
import app.payloads.ParcelablePayload
import app.util.SingleEntryMaps
import app.reflect2.CharCodec
import codec.CodePointCursor
import codec.KeySource
import app.reflect2.MersenneRandom
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import codec.StringDecoder
import kotlin.jvm.internal.k_2

/**
 * Maps report card values; the mapping is selected by [kind].
 */
internal class ReportCardMapper(val kind: Int) : k_2(1), oa0.k_2 {

    companion object {
        @JvmField
        val loaderMapper = ReportCardMapper(0)
        @JvmField
        val stateMapper = ReportCardMapper(1)
        @JvmField
        val eventMapper = ReportCardMapper(2)
    }


    /**
     * Each branch casts input to the type its kind expects, so passing the wrong type fails with a
     * class cast.
     */
    override fun invoke(input: Any?): Any {
        return when(kind) {
            0 -> {
                val result = input as Payload
                val goal = result.section
                val options = Context2(goal)
                options
            }
            1 -> {
                val s = input as CardStateHolder
                // Equality rather than identity is used, so any value equal to the event constant
                // matches.
                if (s == Event2.WITH_RESULT) {
                    Owner2(MapValue())
                } else if (s == Event2.WITHOUT_RESULT) {
                    Owner2(null)
                } else {
                    if (s !is ConnectionMetadata) {
                        // Any state other than the two events and ConnectionMetadata ends here.
                        throw y_2(12)
                    }
                    val c = s
                    // The section is flattened into its id, label, type and enabled fields, so
                    // ContextInfo carries plain values.
                    val contextInfo = ContextInfo(c.issueType, c.issueDetail, c.section.id, c.section.label, c.section.type, c.section.enabled)
                    val payload = ParcelablePayload(contextInfo)
                    // Decode the key under which the payload is stored
                    val first = (KeySource.seed() xor -21894).toShort()
                    val second = (KeySource.seed() xor -12831).toShort()
                    val decoded = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val charCodec = CharCodec.forCodePoint(codePoint)
                        // Each code point is lowered by first + index + second, so at index 2 the
                        // total shift is first + second + 2.
                        decoded[index] = charCodec.fromValue(charCodec.toValue(codePoint) - (first + index) - second)
                        index++
                    }
                    // The loop writes at most one entry per UTF-16 char, so index trims the buffer
                    // to the decoded length.
                    val map = SingleEntryMaps.create(String(decoded, 0, index), payload)
                    val body = ResponseOptions(StringDecoder.decodeOneKey("", (MersenneRandom.seed() xor -14553).toShort()), false, map, 2)
                    Owner2(body)
                }
            }
            else -> {
                val flag = BooleanPayload(true)
                // Decode the key under which the flag is stored
                val first = (SeedProvider.seed() xor 0x9e1).toShort()
                val second = (SeedProvider.seed() xor 0x3ac7).toShort()
                val decoded = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val charCodec = CharCodec.forCodePoint(codePoint)
                    // Worked example: at index 3 the mix is 2 * first + 3 * second. It is then
                    // XORed with the table entry at 3 modulo the table size, so the table repeats
                    // for longer keys.
                    val mix = first + first + index * second
                    val mask = ShortTable.keys[index % ShortTable.keys.size].toInt() xor mix
                    // Unlike the kind-1 loop, the mask is added to the code point value rather
                    // than subtracted.
                    decoded[index] = charCodec.fromValue(mask + charCodec.toValue(codePoint))
                    index++
                }
                val targetList = NamedMapValue(b_2.u(String(decoded, 0, index), flag))
                ClientRegistry(targetList)
            }
        }
    }
}
