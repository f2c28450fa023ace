/*
 * Maps a transfer-completion key to a PayloadKey whose data is an optional AccountRef. StrictTag
 * gives no data, and PlainTag and DefaultTag give a one-entry NamedMapValue holding a decoded text
 * payload. A RequestKey gives ResponseOptions with a message built from its timeout and endpoint,
 * plus a one-entry map that holds its config as a ParcelablePayload. Every decoded string takes
 * seeds xored with fixed constants.
 */
package app.transfer.completion

import annotation.values.AccountRef
import annotation.values.NamedMapValue
import annotation.values.ResponseOptions
import app.session12.Endpoint
import app.payloads.ParcelablePayload
import app.payloads.StringPayload
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF

class TransferCompletionStateMapper(
    val receiver: TransferCompletionConstants,
) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        val baseKey = param1 as BaseKey
        val success: AccountRef? = with(receiver) {
            when (baseKey) {
                StrictTag -> {
                    null
                }
                PlainTag, DefaultTag -> {
                    // decodes an obfuscated string character by character
                    val seedKey = (RandomSource2.seed() xor -5111).toShort()
                    val shift = (RandomSource2.seed() xor -4876).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Each character's value is lowered by seedKey plus its index plus shift;
                        // with seedKey 10 and shift 3, the character at index 2 drops by 15.
                        codePoints[length] = codec.encode(codec.decode(ch) - (seedKey + length) - shift)
                        length++
                    }
                    // Only the first length slots of codePoints become the string.
                    val payload = StringPayload(String(codePoints, 0, length))
                    NamedMapValue(
                        map = mapOf(
                            Pair(
                                first = CheckUtils.decode(
                                    "",
                                    (SeedSourceF.seed() xor -15785).toShort()
                                ),
                                second = payload
                            )
                        )
                    )
                }
                is RequestKey -> {
                    val endpoint = baseKey.endpoint
                    // flag is true for EXTERNAL or INTERNAL endpoints and false for any other.
                    val flag = endpoint == Endpoint.EXTERNAL || endpoint == Endpoint.INTERNAL
                    val builder = StringBuilder(
                        ReflectiveUtils.decode("", (SeedSourceF.seed() xor -14733).toShort())
                    ).append(baseKey.timeoutMillis)
                    // decodes an obfuscated string character by character
                    val seedKey = (RandomSource.seed() xor -3683).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Here the offset is added and equals seedKey xor index, so with seedKey 6
                        // the character at index 3 rises by 5.
                        codePoints[length] = codec.encode((seedKey.toInt() xor length) + codec.decode(ch))
                        length++
                    }
                    // The message reads decoded prefix, timeoutMillis, decoded text, then true or
                    // false; a 30000 ms timeout to an INTERNAL endpoint ends in 30000, the text
                    // and true.
                    val message = builder.append(String(codePoints, 0, length)).append(flag).toString()
                    val payload = ParcelablePayload(baseKey.config)
                    ResponseOptions(
                        message = message,
                        message1 = mapOf(
                            ByteStreams.decode("", (SeedProvider.seed() xor 10648).toShort()) to payload
                        )
                    )
                }
            }
        }
        // The null from StrictTag is still wrapped, so every key yields a PayloadKey.
        return PayloadKey(data = success)
    }

}
