/*
 * Maps one input to one output, with d choosing the branch. When d is 0, a transfer state becomes
 * connection metadata. For any other d, a payload code becomes a savings top-nav model, or an
 * IllegalArgumentException is thrown. For a payload, the code is first bucketed by hashCode and
 * then checked for full equality against a string built at run time. A match yields a string
 * resource id and a label string, which feed a labeled config and a menu item. The companion
 * helpers build, from d, the name and signature strings passed to the superclass constructor.
 */
package app.savings2

import androidx.fragment.app.y_2
import app.function.Function1
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.strings.BaseSeed
import app.strings.CharCodecs
import app.strings.KeySeed
import app.strings.LabelCipher
import app.strings.LiteralCipher
import app.strings.MaskSeed
import app.strings.NameCipher
import app.strings.OffsetSeed
import app.strings.PivotSeed
import app.strings.ShiftSeed
import app.strings.ShortCache
import app.strings.StringCharIterator
import app.strings.StringCipher
import app.strings.TextCipher
import app.strings.ToggleSeed
import app.text.TextFactory
import app.util.Pair2
import annotation.values.MapValue
import com.selvenia.android.R
import kotlin.jvm.internal.h_2

// Function reference to one of the SavingsTopNavProvider mappings; d selects which one.
class SavingsTopNavMapper(@JvmField val d: Int, provider: SavingsTopNavProvider) :
    h_2(1, provider, SavingsTopNavProvider::class.java, referenceName(d), referenceSignature(d), 0),
    Function1<Any?, Any?> {

    /**
     * d is read once, so the branch taken by a given instance never changes between calls.
     */
    override fun invoke(p0: Any?): Any? {
        var ppd: MapValue? = null
        val ctx = d
        // Only d == 0 takes the transfer branch; every other value of d, not just 1, treats the
        // argument as a Payload.
        when (ctx) {
            0 -> {
                val argOrig = p0 as TransferInput
                // Only ConfirmTransferDataHolder gets a fresh MapValue; TransferEmpty falls
                // through with ppd still null, giving ConnectionMetadata(null).
                if (argOrig == ConfirmTransferDataHolder) {
                    ppd = MapValue()
                } else if (argOrig != TransferEmpty) {
                    // Any TransferInput other than those two ends here, so no metadata is built
                    // for it.
                    throw y_2(12)
                }
                return ConnectionMetadata(ppd)
            }
            else -> {
                val arg = p0 as Payload
                val code = arg.code
                // The hashCode switch only narrows the candidates, because different strings can
                // share a hash; each case still tests full equality, and a hash hit that fails
                // equality yields null and reaches the error path below.
                val topNav: Pair2<*, *>? = when (code.hashCode()) {
                    2508433 -> {
                        val seed = ToggleSeed.seed()
                        // The 16-bit key is derived from the seed by fixed bit masks, so the
                        // comparison text depends on ToggleSeed returning its expected value.
                        if (code == TextCipher.decode("", (((-4216).inv() and seed) or (seed.inv() and 0x1077.inv())).toShort())) {
                            val integer = R.string.onboarding_rbcd_savings_top_nav_title
                            val seed1 = PivotSeed.seed()
                            val v3 = ((seed1 or 0x7b6b) and (seed1.inv() or 31595.inv())).toShort()
                            val seed2 = PivotSeed.seed()
                            val v4 = ((14821.inv() and seed2) or (seed2.inv() and 0x39e5)).toShort()
                            var idx = 0
                            val s = ""
                            val out = IntArray(s.length)
                            val it = StringCharIterator(s)
                            // Each output character is the measured code minus (v3 + idx) minus
                            // v4, passed back through the same codec.
                            while (it.hasNext()) {
                                val ch2 = it.nextChar()
                                val codec2 = CharCodecs.forCode(ch2)
                                val codeV2 = codec2.measure(ch2)
                                var sum = v3.toInt()
                                var carry = idx
                                // Carry-propagation addition computing v3 + idx without +; for 5 +
                                // 3: (6, carry 2), then (4, carry 4), then (0, carry 8), then (8,
                                // carry 0), giving 8.
                                while (carry != 0) {
                                    val t = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = t
                                }
                                out[idx] = codec2.transform(codeV2 - sum - v4)
                                // (idx and 1) + (idx or 1) equals idx + 1; for example 2 gives 0 +
                                // 3 = 3; idx is both the write position and the final length.
                                idx = (idx and 1) + (idx or 1)
                            }
                            // String(IntArray, offset, count) reads out as code points, taking
                            // only the idx entries written.
                            Pair2(integer, String(out, 0, idx))
                        } else {
                            null
                        }
                    }
                    2402723 -> {
                        val seed = KeySeed.seed()
                        if (code == LiteralCipher.decode("", (((-13810).inv() and seed) or (seed.inv() and 0x35f1.inv())).toShort())) {
                            val integer = R.string.onboarding_npcd_savings_top_nav_title
                            // The label for this case comes straight from NameCipher, keyed by
                            // BaseSeed xor a constant and truncated to a short.
                            val s3 = NameCipher.decode("", (BaseSeed.seed() xor 0xffffb43d.toInt()).toShort())
                            Pair2(integer, s3)
                        } else {
                            null
                        }
                    }
                    // Unlike the first two cases, the expected code is built before the equality
                    // check rather than decoded inside it.
                    78557 -> {
                        val seed = ShiftSeed.seed()
                        val v3 = (((-21213).inv() and seed) or (seed.inv() and 0x52dc.inv())).toShort()
                        var idx = 0
                        val s = ""
                        val out = IntArray(s.length)
                        val it = StringCharIterator(s)
                        while (it.hasNext()) {
                            val ch2 = it.nextChar()
                            val codec2 = CharCodecs.forCode(ch2)
                            val codeV2 = codec2.measure(ch2)
                            // The two-mask form is idx xor v3.
                            val key = (idx.inv() and v3.toInt()) or (v3.toInt().inv() and idx)
                            // (key and c) + (key or c) equals key + c; for example, key 6 and c 3
                            // give 2 + 7 = 9.
                            out[idx] = codec2.transform((key and codeV2) + (key or codeV2))
                            var step = 1
                            // Increments idx by carry propagation; 3 becomes 2 (step 2), then 0
                            // (step 4), then 4 (step 0).
                            while (step != 0) {
                                val t = idx xor step
                                step = (idx and step) shl 1
                                idx = t
                            }
                        }
                        if (code == String(out, 0, idx)) {
                            val integer = R.string.onboarding_osa_savings_top_nav_title
                            val seed1 = MaskSeed.seed()
                            // Equivalent to the seed xor the constant, kept as a short.
                            val v4 = ((seed1 or 0xffffd98d.toInt()) and (seed1.inv() or (-9843).inv())).toShort()
                            var idx2 = 0
                            val s2 = ""
                            val out2 = IntArray(s2.length)
                            val it2 = StringCharIterator(s2)
                            while (it2.hasNext()) {
                                val ch2 = it2.nextChar()
                                val codec2 = CharCodecs.forCode(ch2)
                                val codeV2 = codec2.measure(ch2)
                                // The key grows by one per position and is then added to the
                                // character code through the and/or identity.
                                val key = v4 + idx2
                                out2[idx2] = codec2.transform((key and codeV2) + (key or codeV2))
                                idx2 = (idx2 and 1) + (idx2 or 1)
                            }
                            Pair2(integer, String(out2, 0, idx2))
                        } else {
                            null
                        }
                    }
                    2145 -> {
                        val seed = BaseSeed.seed()
                        val v3 = (((-23044).inv() and seed) or (seed.inv() and 0x5a03.inv())).toShort()
                        var idx = 0
                        val s = ""
                        val out = IntArray(s.length)
                        val it = StringCharIterator(s)
                        while (it.hasNext()) {
                            val ch2 = it.nextChar()
                            val codec2 = CharCodecs.forCode(ch2)
                            var codeV2 = codec2.measure(ch2)
                            // The starting sum is 2·v3 + idx; the loop below adds the character
                            // code, so each character becomes codeV2 + 2·v3 + idx.
                            var sum = v3 + v3 + idx
                            while (codeV2 != 0) {
                                val t = sum xor codeV2
                                codeV2 = (sum and codeV2) shl 1
                                sum = t
                            }
                            out[idx] = codec2.transform(sum)
                            idx++
                        }
                        if (code == String(out, 0, idx)) {
                            val integer = R.string.onboarding_cd_savings_top_nav_title
                            val seed1 = PivotSeed.seed()
                            // Both keys for this pair decode come from PivotSeed, read twice.
                            val s4 = LabelCipher.decodePair(
                                "",
                                ((23246.inv() and seed1) or (seed1.inv() and 0x5ace)).toShort(),
                                (PivotSeed.seed() xor 0x5e17).toShort()
                            )
                            Pair2(integer, s4)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                // On a match, the first component is the resource id and the second is the label;
                // the same two values feed both the config and the menu item.
                if (topNav != null) {
                    // first is stored untyped in Pair2, so it is recovered through Number.
                    val intValue = (topNav.first as Number).toInt()
                    val c4 = topNav.second as String
                    val text = TextFactory.fromResource(intValue)
                    val b1 = SubtitleLabel.DEFAULT
                    // The subtitle is always SubtitleLabel.DEFAULT and the flag is always true on
                    // this path.
                    val config = LabeledConfig(text, b1, true)
                    val item = MenuItemHolder(c4, intValue)
                    return TopNavModel(config, c4, item)
                }
                // Reached for codes with no case and for hash hits whose equality check failed.
                val seed = KeySeed.seed()
                val seed1 = KeySeed.seed()
                val s3 = TextCipher.decodePair(
                    "",
                    (((-3284).inv() and seed) or (seed.inv() and 0xcd3.inv())).toShort(),
                    ((seed1 or 0xffff8298.toInt()) and (seed1.inv() or (-32104).inv())).toShort()
                )
                val seed2 = ToggleSeed.seed()
                // The unmatched code is passed to j_2.i between two decoded strings, and its
                // result becomes the exception message.
                val s4 = com.launchdarkly.sdk.android.j_2.i(
                    s3,
                    code,
                    LiteralCipher.decodePair(
                        "",
                        (((-1620).inv() and seed2) or (seed2.inv() and 0x653.inv())).toShort(),
                        (ToggleSeed.seed() xor 0xffffbd61.toInt()).toShort()
                    )
                )
                // Payload callers must handle IllegalArgumentException for any unknown code.
                throw IllegalArgumentException(s4)
            }
        }
    }

    /**
     * These helpers run before the instance exists, because their results are superclass
     * constructor arguments, so they take d as a parameter.
     */
    companion object {
        // Name of the referenced provider method.
        private fun referenceName(d: Int): String {
            // Only d == 1 gets the locally built name; every other d shares the StringCipher
            // result.
            if (d != 1) {
                val seed = KeySeed.seed()
                return StringCipher.decode("", (((-23088).inv() and seed) or (seed.inv() and 0x5a2f.inv())).toShort())
            }
            val seed = ShiftSeed.seed()
            val v1 = ((seed or 0xffff85fd.toInt()) and (seed.inv() or (-31235).inv())).toShort()
            val seed1 = ShiftSeed.seed()
            val v2 = ((seed1 or 0xffff90f4.toInt()) and (seed1.inv() or (-28428).inv())).toShort()
            var idx = 0
            val s = ""
            val out = IntArray(s.length)
            val it = StringCharIterator(s)
            while (it.hasNext()) {
                val ch2 = it.nextChar()
                val codec2 = CharCodecs.forCode(ch2)
                val codeV2 = codec2.measure(ch2)
                var sum = v1.toInt()
                var carry = idx
                while (carry != 0) {
                    val t = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = t
                }
                // Each character becomes codeV2 − (v1 + idx) + v2, with the sum formed by the
                // carry loop above.
                out[idx] = codec2.transform(codeV2 - sum + v2)
                idx = (idx and 1) + (idx or 1)
            }
            return String(out, 0, idx)
        }

        // JVM signature of the referenced provider method.
        private fun referenceSignature(d: Int): String {
            // As in referenceName, d == 1 gets one construction and every other d gets the other.
            if (d != 1) {
                val seed = MaskSeed.seed()
                val v2 = (((-22914).inv() and seed) or (seed.inv() and 0x5981.inv())).toShort()
                var idx = 0
                val s = ""
                val out = IntArray(s.length)
                val it = StringCharIterator(s)
                while (it.hasNext()) {
                    val ch2 = it.nextChar()
                    val codec2 = CharCodecs.forCode(ch2)
                    val codeV2 = codec2.measure(ch2)
                    // The mask cycles through ShortCache.table by position, so the table must be
                    // non-empty, since idx % size divides by its size.
                    val maskV2 = ShortCache.table[idx % ShortCache.table.size].toInt()
                    // (v2 and idx) + (v2 or idx) equals v2 + idx; that sum is xored with the mask
                    // and subtracted from the character code.
                    out[idx] = codec2.transform(codeV2 - (maskV2 xor ((v2.toInt() and idx) + (v2.toInt() or idx))))
                    idx++
                }
                return String(out, 0, idx)
            }
            val seed = OffsetSeed.seed()
            val v3 = ((seed or 0xffff97a7.toInt()) and (seed.inv() or (-26713).inv())).toShort()
            val seed1 = OffsetSeed.seed()
            val v4 = (((-19839).inv() and seed1) or (seed1.inv() and 0x4d7e.inv())).toShort()
            var idx = 0
            val s = ""
            val out = IntArray(s.length)
            val it = StringCharIterator(s)
            while (it.hasNext()) {
                val ch2 = it.nextChar()
                val codec2 = CharCodecs.forCode(ch2)
                var codeV2 = codec2.measure(ch2)
                // The sum starts at v3 + idx; the loop adds the character code, and v4 is
                // subtracted afterwards.
                var sum = v3 + idx
                while (codeV2 != 0) {
                    val t = sum xor codeV2
                    codeV2 = (sum and codeV2) shl 1
                    sum = t
                }
                out[idx] = codec2.transform(sum - v4)
                var step = 1
                // The same carry-propagation increment, moving idx to the next write position and
                // final length.
                while (step != 0) {
                    val t = idx xor step
                    step = (idx and step) shl 1
                    idx = t
                }
            }
            return String(out, 0, idx)
        }
    }
}
