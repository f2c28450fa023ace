/*
 * Provides a one-argument function reference bound to a StatementsMapper, where kind selects both
 * the name and signature handed to the superclass and what invoke returns. Kind 0 maps a Detail
 * action to a BalanceHeader; every other kind maps a Payload to a ConfigEvent holding a fresh
 * SyncedConfig. The name and signature are computed as superclass constructor arguments, so they
 * can depend only on kind and never on instance state.
 */
package app.connectivity2

import annotation.values.MapValue
import design.SyncStrategy
import design.SyncedConfig
import fields.FieldStates
import kotlin.jvm.internal.FunctionReferenceImpl
import app.reflect2.Jk
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.uy_2

class CardFunctionReference(
    val kind: Int,
    receiver: StatementsMapper,
) : FunctionReferenceImpl(
    1,
    receiver,
    StatementsMapper::class.java,
    referenceName(kind),
    referenceSignature(kind),
    0,
), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val action = p0 as Detail
            // This when has no else, so it compiles only because these two cases cover every
            // Detail: ReallyTransferMoneyAction gets an empty MapValue filter and
            // TransferMoneyAction gets none.
            val filter: MapValue? = when (action) {
                ReallyTransferMoneyAction -> MapValue()
                TransferMoneyAction -> null
            }
            BalanceHeader(filter)
        }
        else -> {
            // The cast throws ClassCastException for anything but a Payload, and its result is not
            // used further.
            p0 as Payload
            val input = FieldStates.create("", null, false, 3)
            val config = SyncedConfig(input, SyncStrategy.DEFAULT, true)
            ConfigEvent(config)
        }
    }

    companion object {

        private fun referenceName(kind: Int): String {
            if (kind == 1) {
                val hash = kT.hM()
                // (h or k) and (h.inv() or k.inv()) equals h xor k, so the key passed on is the
                // hash XOR 0x3838, cut to 16 bits.
                return Jk.HM("", ((hash or 0x3838) and (hash.inv() or 14392.inv())).toShort())
            }
            val seedHash = XC.hM()
            // By the same identity, seed is seedHash XOR 0xffffa6ef, truncated to a Short and
            // sign-extended back to Int.
            val seed = ((seedHash or 0xffffa6ef.toInt()) and (seedHash.inv() or (-22801).inv())).toShort().toInt()
            val step = (XC.hM() xor 0xffffa8a7.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val point = cursor.KC()
                val glyph = Qh.hM(point)
                val value = glyph.Ih(point)
                val keyPart = YM.hM[index % YM.hM.size]
                var sum = index * step
                var carry = seed
                // This carry loop adds seed to index * step, wrapping like Int addition; for
                // example, step 2, seed 5 and index 3 give sum 11.
                while (carry != 0) {
                    val next = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = next
                }
                // Each output code point is the input code point minus (key entry XOR sum), and
                // the key entries cycle through YM.hM by index.
                codes[index] = glyph.xh(value - (keyPart.toInt() xor sum))
                // (index and 1) + (index or 1) equals index + 1, so index also ends as the count
                // of filled slots.
                index = (index and 1) + (index or 1)
            }
            return String(codes, 0, index)
        }

        private fun referenceSignature(kind: Int): String {
            if (kind == 1) {
                val hash = ZO.hM()
                return ik_2.YM("", ((hash or 0xffffd25b.toInt()) and (hash.inv() or (-11685).inv())).toShort())
            }
            val baseHash = uy_2.hM()
            val base = ((baseHash or 0xffffbcbd.toInt()) and (baseHash.inv() or (-17219).inv())).toShort().toInt()
            val stepHash = uy_2.hM()
            val step = ((stepHash or 0xffffb594.toInt()) and (stepHash.inv() or (-19052).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val point = cursor.KC()
                val glyph = Qh.hM(point)
                var value = glyph.Ih(point)
                val offset = index * step
                // The expression is base XOR (index * step), and the loop below adds the code
                // point to that value with carries.
                var sum = (base.inv() and offset) or (offset.inv() and base)
                while (value != 0) {
                    val next = sum xor value
                    value = (sum and value) shl 1
                    sum = next
                }
                codes[index] = glyph.xh(sum)
                var carry = 1
                // Increments index by one without using +.
                while (carry != 0) {
                    val next = index xor carry
                    carry = (index and carry) shl 1
                    index = next
                }
            }
            return String(codes, 0, index)
        }
    }
}
