/*
 * Two-argument function reference whose invoke just calls p1.call(p2), with getOwner resolving
 * CallTarget's class through y_2.a.b. The name and signature are rebuilt on every read. The name
 * is built from fresh IntSource values applied per character through CharCodec. The signature
 * comes from StringDecoder with a key derived from HashSeed, so each read repeats this work.
 */
package app.reflect5

import args.CallArgument

import calls.CallTarget

import core.DeclarationContainer

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decode.HashSeed
import decode.IntSource
import decode.StringDecoder

import codec3.Fn2

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.y_2

/**
 * Function reference to [CallTarget.call]. Its name and signature are kept encoded and decoded on each read.
 */
object ReceiverInvokeRef : FunctionReference(2), Fn2<CallTarget, CallArgument, Any?> {
    override val name: String
        get() {
            val key = (IntSource.nextInt() xor 0xffffda05.toInt()).toShort()
            val seed = IntSource.nextInt()
            // The and/or form equals the bitwise complement of seed xor 0x21b4.
            val shift = ((0x21b4 and seed) or (seed.inv() and 0x21b4.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forCode(ch)
                // (key and i) + (key or i) equals key + i; for key 5 and i 3 it gives 1 + 7 = 8.
                codes[length] = codec.transform(codec.measure(ch) - ((key.toInt() and length) + (key.toInt() or length)) - shift)
                length++
            }
            return String(codes, 0, length)
        }

    override fun getOwner(): DeclarationContainer = y_2.a.b(CallTarget::class.java)

    override fun getSignature(): String {
        val seed = HashSeed.getIntHashSeed()
        return StringDecoder.decodeString("", ((0x4c1c and seed) or (seed.inv() and 0x4c1c.inv())).toShort())
    }

    override fun invoke(p1: CallTarget, p2: CallArgument): Any? = p1.call(p2)
}
