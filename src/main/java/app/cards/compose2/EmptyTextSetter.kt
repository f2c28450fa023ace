/*
 * Passes the RequestConfig argument and StringDecoder.decode's result for a fixed literal to
 * t70.k_2.v0. The two keys come from PcgRandom seeds. The first is seed xor -4617 and the second
 * is the complement of seed xor 0x5735, each cut to 16 bits.
 */
package app.cards.compose2

import ba0.u_2
import app.reflect2.PcgRandom
import app.reflect2.StringDecoder

class EmptyTextSetter(arity: Int) : kotlin.jvm.internal.k_2(arity), oa0.k_2 {
    override fun invoke(argument: Any?): Any? {
        val config = argument as RequestConfig?
        val firstSeed = PcgRandom.seed()
        val secondSeed = PcgRandom.seed()
        t70.k_2.v0(
            config,
            StringDecoder.decode(
                "",
                ((firstSeed or 0xffffedf7.toInt()) and (firstSeed.inv() or (-4617).inv())).toShort(),
                (((-22326).inv() and secondSeed) or (secondSeed.inv() and 0x5735.inv())).toShort(),
            ),
        )
        return u_2.a
    }

    companion object {
        @JvmField
        val INSTANCE: EmptyTextSetter = EmptyTextSetter(1)
    }
}
