/*
 * Wraps one Flow in another Flow type chosen by variant. Variants 0 and 1 build IndexedFlow with
 * 22 and 29, and variants 2 and 3 build ResolveResult with 0 and 1. The four companion instances
 * fix those variants so that callers can share them. invoke only casts its argument to Flow and
 * delegates to transform.
 */
package app.flow13

import feedback.IndexedFlow
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import support.PairDecoder
import support.SeedRegistry
import app.util3.Objects2

class FlowOperators(@JvmField val variant: Int) : Lambda<Any?>(1), oa0.k_2<Any?, Any?> {

    fun transform(flow: Flow<*>): Flow<*> {
        val variant = this.variant
        val hM = SeedRegistry.value()
        val hM1 = SeedRegistry.value()
        // The parameter name is computed before the branch, so every call pays that cost whatever
        // the variant.
        val paramName = PairDecoder.decode(
            "",
            ((hM or 0xfffff8c3.toInt()) and (hM.inv() or (-1853).inv())).toShort(),
            ((hM1 or 0xffffbdef.toInt()) and (hM1.inv() or (-16913).inv())).toShort()
        )
        when (variant) {
            0 -> {
                Objects2.requireParam(flow, paramName)
                return IndexedFlow(flow, 22)
            }

            1 -> {
                Objects2.requireParam(flow, paramName)
                return IndexedFlow(flow, 29)
            }

            2 -> {
                Objects2.requireParam(flow, paramName)
                return ResolveResult(flow, 0)
            }

            else -> {
                Objects2.requireParam(flow, paramName)
                return ResolveResult(flow, 1)
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> return transform(o as Flow<*>)
            1 -> return transform(o as Flow<*>)
            2 -> return transform(o as Flow<*>)
            else -> return transform(o as Flow<*>)
        }
    }

    /**
     * FIRST to FOURTH hold variants 0 to 3 in order, which covers every branch of transform.
     */
    companion object {
        @JvmField
        val FIRST = FlowOperators(0)

        @JvmField
        val SECOND = FlowOperators(1)

        @JvmField
        val THIRD = FlowOperators(2)

        @JvmField
        val FOURTH = FlowOperators(3)
    }
}
