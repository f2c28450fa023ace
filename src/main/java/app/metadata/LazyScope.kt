/*
 * Holds an event, a factory and a scope config, and builds a BaseResolver over the given storage
 * with a callback bound to this scope. The companion runs once at class load. It registers one
 * delegated property reference whose name and signature are computed from seed values, then
 * creates a shared companion helper.
 */
package app.metadata

import app.callbacks.SharedCallback
import app.companions.SharedCompanion
import app.function.Function1
import app.lock.BaseResolver
import app.lock.RxCallFactory
import app.lock.Tagged
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource2
import app.reflect2.SlotStore
import app.reflect2.StringUnpacker
import app.scope.ScopeConfig
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

class LazyScope(
    @JvmField val event: Event2,
    storage: Tagged,
    @JvmField val factory: Function1<Any?, Any?>,
    @JvmField val config: ScopeConfig
) {
    /**
     * Set once in init; storage must be an RxCallFactory or construction throws.
     */
    @JvmField
    val lazyValue: BaseResolver

    init {
        // This scope is passed before lazyValue is assigned, so the callback must not read
        // lazyValue during construction.
        val callback = SharedCallback(12, this)
        lazyValue = BaseResolver(storage as RxCallFactory, callback)
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>>

        @JvmField
        val shared: SharedCompanion

        init {
            val owner = LazyScope::class
            val hM = RandomSource2.seed()
            val s = ((-10905).inv() and hM or (hM.inv() and 0x2a98.inv())).toShort()
            val s1 = (RandomSource2.seed() xor 0xffffe55d.toInt()).toShort()
            // decodes the property name
            val iArr = IntArray("".length)
            val cursor = CharCursor("")
            var i1 = 0
            while (cursor.hasNext()) {
                val i2 = cursor.next()
                val codec = CharCodec.of(i2)
                val i3 = codec.decode(i2)
                var i4 = s.toInt()
                var i5 = i1
                // Carry-loop addition: xor and the shifted and repeat until no carry remains, so
                // i4 ends as s plus i1, e.g. s=5 and i1=3 give 8.
                while (i5 != 0) {
                    val i6 = i4 xor i5
                    i5 = (i4 and i5) shl 1
                    i4 = i6
                }
                // Each output code is the input code minus (s plus its index) minus s1.
                iArr[i1] = codec.encode(i3 - i4 - s1)
                i1++
            }
            val name = String(iArr, 0, i1)
            val hM1 = SlotStore.seed()
            val signature = StringUnpacker.decode("",
                    ((hM1 or 0xffff84d4.toInt()) and (hM1.inv() or (-31532).inv())).toShort())
            // A single entry, so delegated property index 0 refers to this name and signature.
            delegatedProperties = arrayOf<KProperty<*>>(
                    Reflection.property1(PropertyReference1Impl(owner, name, signature)))
            shared = SharedCompanion(17, 0)
        }
    }
}
