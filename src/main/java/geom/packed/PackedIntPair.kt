/*
 * Holds two 32-bit ints in the high and low halves of one Long, with equality and hashing based
 * only on that raw Long. toString goes through formatPacked, which writes a prefix string, the
 * high int, a separator string, the low int and a closing ')'.
 */
package geom.packed

import androidx.activity.b_2
import kotlin.jvm.internal.i_2
import app.reflect2.Ck
import app.reflect2.Gk
import app.reflect2.ZO
import app.reflect2.kT

public class PackedIntPair(@JvmField public val packed: Long) {
    override fun equals(other: Any?): Boolean = other is PackedIntPair && other.packed == packed
    override fun hashCode(): Int = packed.hashCode()
    override fun toString(): String = formatPacked(packed)

    public companion object {
        public const val ZERO_INT: Int = 0

        @JvmField
        public val ZERO_PAIR: Long = i_2.b(ZERO_INT, ZERO_INT)

        // Bit 0 of cmd keeps the high half of packedLong instead of layer, bit 1 keeps the low half instead of frame.
        @JvmStatic
        public fun checkIndices(packedLong: Long, layer: Int, frame: Int, cmd: Int) {
            i_2.b(
                if ((cmd and 1) != 0) (packedLong shr 32).toInt() else layer,
                if ((cmd and 2) != 0) (packedLong and 0xffffffffL).toInt() else frame
            )
        }

        @JvmStatic
        public fun formatPacked(packedLong: Long): String {
            val hM = kT.hM()
            return b_2.m(
                StringBuilder(Gk.xM("", (17724.inv() and hM or (hM.inv() and 0x453c)).toShort()))
                    .append((packedLong shr 32).toInt())
                    .append(
                        Ck.oA(
                            "",
                            (ZO.hM() xor 0xffffb0d5.toInt()).toShort(),
                            (ZO.hM() xor 0xffffceb1.toInt()).toShort()
                        )
                    ),
                (packedLong and 0xffffffffL).toInt(),
                ')'
            )
        }
    }
}
