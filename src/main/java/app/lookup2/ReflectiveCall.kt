/*
 * Wraps GmsClient.resolve as a one-argument function reference bound to a GmsClient receiver. The
 * name and signature are rebuilt on each call. Each character from a CharCursor goes through a
 * CharCodec chosen for it and is mixed with per-index keys taken from PcgRandom or RandomSource.
 * The result is collected as a code point. invoke forwards the token to resolve.
 */
package app.lookup2

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.ShortTable
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ReflectiveCall(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Function1<String, Any?> {
    // The reference name is decoded at runtime from its obfuscated form.
    public override val name: String
        get() { val s = (PcgRandom.getInt() xor 0xfffff039.toInt()).toShort()
            val seed = PcgRandom.getInt()
            // s1 is the complement of seed xor 8260, kept to 16 bits, so seed 0 gives -8261.
            val s1 = ((8260 and seed) or (seed.inv() and (-8261))).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var idx = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forCode(ch)
                val measured = codec.measure(ch)
                val table = ShortTable.table
                // The index wraps modulo the table size, so the table entries repeat for strings
                // longer than the table.
                val base = table[idx % table.size]
                val value = (idx.times(s1.toInt()) + s.toInt())
                // The two masked terms equal value xor base, so candidate is measured minus (value
                // xor base). For example, value 5 and base 3 subtract 6.
                val candidate = (measured - ((value.inv() and base.toInt()) or (base.toInt().inv() and value)))
                codePoints[idx] = codec.transform(candidate)
                idx += 1
            }
            // Only the first idx slots, those the loop wrote, form the result.
            return String(codePoints, 0, idx) }

    public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(GmsClient::class.java)

    // The JVM signature is decoded at runtime from its obfuscated form.
    public override fun getSignature(): String { val seed = RandomSource.nextInt2()
        // r is the complement of seed xor 30170, kept to 16 bits.
        val r = ((30170 and seed) or (seed.inv() and (-30171))).toShort()
        val s = (RandomSource.nextInt2() xor (-28668)).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextChar()
            val charCodec = CharCodec.forCode(ch)
            val computed = charCodec.measure(ch)
            val t = computed
            // (a and t) + (a or t) equals a + t, so result is ((index * s) xor r) plus the
            // measured value. For example, a 2 and t 7 give 9.
            var result = ((index.times(s) xor r.toInt()) and t) + ((index.times(s) xor r.toInt()) or t)
            result = charCodec.transform(result)
            chars[index] = result
            index++
        }
        return String(chars, 0, index) }

    public override fun invoke(token: String): Any? {
        // The cast checks the bound receiver, but resolve is called on GmsClient directly with
        // only the token.
        receiver as GmsClient
        return GmsClient.resolve(token)
    }
}
