/*
 * Builds a function reference to a Payload member, with the member chosen by the selector d, and
 * invokes it as a one-argument function. The secondary constructor derives the name and signature
 * through nameOf and signatureOf. It passes them to the h_2 superclass with arity 1, Payload's
 * class and flags 0. Each string comes from a decoder keyed by a short value, made by XORing a
 * seed-source value with a constant.
 */
package app.report3

import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.LibraryLocator
import app.reflect2.NetProbe
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.session15.TripleValue
import kotlin.jvm.internal.h_2

/**
 * Function reference to a [Payload] member, chosen by [d].
 */
class AuthFunctionReference private constructor(
    private val d: Int,
    receiver: Payload,
    name: String,
    signature: String,
) : h_2(1, receiver, Payload::class.java, name, signature, 0), (Any?) -> Any {

    constructor(d: Int, receiver: Payload) : this(d, receiver, nameOf(d), signatureOf(d))

    /**
     * Only d equal to 1 does work. The argument must be a TripleValue or the cast throws
     * ClassCastException, and its key, value and suffix become a ReportLocation. Any other d
     * returns Unit.
     */
    override fun invoke(a: Any?): Any = when (d) {
        1 -> ReportLocation((a as TripleValue).key, a.value, a.suffix)
        else -> Unit
    }

    companion object {
        // Name of the referenced function.
        private fun nameOf(d: Int): String = when (d) {
            1 -> ByteStreams.decodeString(
                "", (RandomSource.nextInt2() xor 0xFFFF_81FE.toInt()).toShort(),
            )
            // The key is truncated to 16 bits. The output array is sized by the source's length,
            // which bounds how many code points the loop may write.
            2 -> {
                // Decodes the name one code point at a time.
                val key = (SeedSourceF.nextSeed() xor 0xFFFF_FCB8.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val engine = CharCodec.forCode(code)
                    // Each result is the measured units minus the key XORed with the position, so
                    // a repeated source character decodes differently at each index.
                    chars[i] = engine.transform(engine.measure(code) - (key.toInt() xor i))
                    i++
                }
                String(chars, 0, i)
            }
            else -> {
                // Decodes the name one code point at a time.
                val key = (SeedProvider.getSeedInt() xor 29219).toShort()
                val offset = (SeedProvider.getSeedInt() xor 5346).toShort()
                val chars = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val engine = CharCodec.forCode(code)
                    val units = engine.measure(code)
                    // Unlike the d 2 branch, this subtracts the key plus the index and then a
                    // second short offset. Both values are read from the same seed provider, key
                    // first.
                    chars[i] = engine.transform(units - (key + i) - offset)
                    i++
                }
                String(chars, 0, i)
            }
        }

        // JVM signature of the referenced function.
        private fun signatureOf(d: Int): String = when (d) {
            1 -> LibraryLocator.decryptString(
                "", (SeedSourceD.nextValue() xor 0xFFFF_81B6.toInt()).toShort(),
            )
            2 -> NetProbe.decodeText(
                "", (PcgRandom.getInt() xor -10405).toShort(),
            )
            else -> CheckUtils.decodeString(
                "", (SeedProvider.getSeedInt() xor 0x6ED).toShort(),
            )
        }
    }
}
