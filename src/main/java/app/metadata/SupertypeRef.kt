/*
 * Function reference whose invoke returns a ClassKey's outer key. It reports ClassKey as its
 * owner. Its name and signature are computed from seed values on every read rather than stored.
 */
package app.metadata

import app.config2.ClassKey
import app.function.Function1
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.Hasher
import app.reflect2.PcgRandom
import app.reflect2.SlotStore
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

class SupertypeRef(arity: Int) : FunctionReference(arity), Function1<Any?, Any?> {

    /**
     * Recomputed on each access, with no caching.
     */
    override val name: String
        get() {
            val hM = SlotStore.seed()
            return Hasher.decode("", ((-30232).inv() and hM or (hM.inv() and 0x7617.inv())).toShort(),
                    (SlotStore.seed() xor 0xffffbb5e.toInt()).toShort())
        }

    override fun getOwner(): KDeclarationContainer = ClassKey::class

    override fun getSignature(): String {
        val hM = PcgRandom.seed()
        val s1 = ((hM or 0xffff80f5.toInt()) and (hM.inv() or (-32523).inv())).toShort()
        val s2 = (PcgRandom.seed() xor 0xffffc24d.toInt()).toShort()
        val iArr = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val i1 = cursor.next()
            val codec = CharCodec.of(i1)
            val i2 = codec.decode(i1)
            val i3 = i * s2
            // This combination equals i3 xor s1.
            val i4 = s1.toInt().inv() and i3 or (i3.inv() and s1.toInt())
            // (a and b) + (a or b) equals a + b, so each code is i2 plus the xor key.
            iArr[i] = codec.encode((i4 and i2) + (i4 or i2))
            // The same identity makes i grow by one per pass, e.g. 4 gives 0 + 5 = 5.
            i = (i and 1) + (i or 1)
        }
        return String(iArr, 0, i)
    }

    override fun invoke(o: Any?): Any? {
        val p0 = o as ClassKey
        return p0.outer()
    }

    companion object {
        @JvmField
        val INSTANCE = SupertypeRef(1)
    }
}
