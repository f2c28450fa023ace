package app.actions4

import app.cards.compose2.Defaults
import app.clause.Fill
import app.collection.GrowableList
import app.coroutine.Lists
import app.function.PairFunction
import keys.SessionKey
import app.listing.RowProvider
import app.option.Options2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyedStrings
import app.reflect2.MaskedStrings
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceE
import app.rows.EntryRow
import account.tile.RangeOwner
import com.launchdarkly.sdk.m_2
import kotlin.jvm.internal.h_2

/**
 * Bound two-argument function reference. Variant 0 builds a timed entry from a
 * duration and a key; any other variant builds a list of numbered rows.
 */
public class TimedEntryFactory(
    @JvmField val variant: Int,
    boundReceiver: Any?
) : h_2(2, boundReceiver, ownerFor(variant), nameFor(variant), signatureFor(variant), 0),
    PairFunction<Any?, Any?, Any?> {

    /**
     * The casts assume p1 is a Number and p2 is a String for variant 0 or a Number otherwise; any
     * other argument types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        // The row counter is used only by the non-zero branch and starts at 0.
        var i = 0
        when (variant) {
            0 -> {
                // A fractional duration is truncated toward zero by toLong, so a value such as 0.9
                // becomes 0 and its Fill carries null options.
                val longValue = (p1 as Number).toLong()
                val key = p2 as String
                val currency = m_2.b(key)
                val sessionKey = SessionKey(longValue, currency)
                val options = Options2(false, 3)
                // Options only apply to a positive duration
                val timedOptions = if (longValue <= 0L) null else options
                return Fill(sessionKey, timedOptions)
            }
            else -> {
                val intValue = (p1 as Number).toInt()
                val intValue1 = (p2 as Number).toInt()
                val rows = GrowableList()
                // When p2 is at least p1, count is zero or negative and an empty list is built;
                // for example, p1 = 5 and p2 = 2 give three rows labelled "0", "1" and "2".
                val count = intValue - intValue1
                while (i < count) {
                    val label = i.toString()
                    val defaults = Defaults.DEFAULT
                    // Every row gets the same Defaults.DEFAULT instance.
                    rows.add(EntryRow(label, defaults))
                    i++
                }
                return Lists.build(rows)
            }
        }
    }

    private companion object {

        /**
         * Variant 1 maps to RowProvider and every other variant, including 0, maps to RangeOwner;
         * nameFor and signatureFor split on the same test.
         */
        fun ownerFor(variant: Int): Class<*> =
            if (variant != 1) RangeOwner::class.java else RowProvider::class.java

        /** Decodes the name of the referenced function. */
        fun nameFor(variant: Int): String {
            if (variant != 1) {
                val seed = SeedProvider.seed()
                // The expression (seed or X) and (seed.inv() or X.inv()) equals seed xor X, so the
                // key is the seed xor the constant, cut to 16 bits.
                val key = ((seed or 0xffffdd3d.toInt()) and (seed.inv() or (-8899).inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    // The inner expression is key xor index, so each character's code is lowered
                    // by the key xored with its position.
                    codes[index] = codec.encode(
                        codec.decode(code) - ((key.toInt() or index) and (key.toInt().inv() or index.inv()))
                    )
                    // Increments the index by carry propagation
                    var carry = 1
                    // For example, an index of 3 gives sum 2 with carry 2, then sum 0 with carry
                    // 4, then sum 4 with carry 0, so the index ends at 4.
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                // The index equals the number of characters written, so the string covers exactly
                // the filled codes.
                return String(codes, 0, index)
            }
            val seed = SeedSourceD.seed()
            // As in the other branch, the key is the seed xor the constant, cut to 16 bits.
            return KeyedStrings.decode("", ((seed or 0x7ba2) and (seed.inv() or 31650.inv())).toShort())
        }

        /** Decodes the JVM signature of the referenced function. */
        fun signatureFor(variant: Int): String {
            if (variant != 1) {
                val seed = SeedSourceD.seed()
                // The key is the seed xor the constant, cut to 16 bits.
                return MaskedStrings.decode("", ((24707.inv() and seed) or (seed.inv() and 0x6083)).toShort())
            }
            val seed = SeedSourceE.seed()
            // The key is the seed xor the constant, cut to 16 bits, and toInt below sign-extends
            // it.
            val key = (((-11266).inv() and seed) or (seed.inv() and 0x2c01.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                val decoded = codec.decode(code)
                // Doubles the key by carry propagation
                var doubled = key.toInt()
                var carry = key.toInt()
                while (carry != 0) {
                    val sum = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = sum
                }
                // (a and b) + (a or b) equals a + b, so the offset is twice the key plus the
                // index.
                val offset = (doubled and index) + (doubled or index)
                // The result is again offset plus decoded; for example, key 5, index 2 and a
                // decoded code of 100 give 12 + 100 = 112.
                codes[index] = codec.encode((offset and decoded) + (offset or decoded))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
