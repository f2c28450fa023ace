/*
 * Computes one of three values from a LazyOwner, chosen by kind. Kind 0 hashes the owner together
 * with its parameter descriptors, kind 1 returns the source's serializers or
 * Provider2Defaults.EMPTY, and any other kind passes either a new empty list or null to
 * Provider2Defaults.compact.
 */
package app.lazy

import app.util3.Objects2
import app.core2.Descriptor
import app.function.Function0
import kotlin.jvm.internal.Lambda
import shared.ValueSerializer

class LazyProvider(
    @JvmField val owner: LazyOwner, @JvmField val kind: Int
) : Lambda<Any?>(0), Function0 {
    override fun invoke(): Any? {
        val kind = this.kind
        val owner = this.owner
        when (kind) {
            0 -> return Objects2.hashCodeOf(
                owner,
                owner.parameterDescriptors.getValue() as Array<Descriptor>
            )
            1 -> {
                val source = owner.source
                var serializers: Array<ValueSerializer>?
                if (source != null) {
                    serializers = source.elements()
                    if (serializers != null) {
                        return serializers
                    }
                }
                // A null source and a source whose elements are null both fall back to the shared
                // EMPTY array.
                serializers = Provider2Defaults.EMPTY
                return serializers
            }
            else -> {
                val source = owner.source
                val list: ArrayList<Any?>?
                if (source != null) {
                    // parameters() is called only for its effect; its result is not kept, and with
                    // a source present compact always gets a new empty list.
                    source.parameters()
                    list = ArrayList(0)
                } else {
                    list = null
                }
                return Provider2Defaults.compact(list)
            }
        }
    }
}
