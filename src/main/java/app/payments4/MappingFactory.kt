/*
 * Three shared one-argument functions, chosen by kind, each wrap one field of their input in a
 * state object. Kind 0 maps TokenWrapper items to Owner2, and kind 1 maps a FailureEventFactory
 * item to ActivityDelegate. Any other kind maps Detail items to FlagPair with false.
 */
package app.payments4

import kotlin.jvm.internal.Lambda

class MappingFactory(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {

        @JvmField
        val SUMMARY_MAPPER = MappingFactory(0)

        @JvmField
        val DETAIL_MAPPER = MappingFactory(1)

        @JvmField
        val LIST_MAPPER = MappingFactory(2)
    }

    /**
     * The argument type must match kind, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            (p1 as TokenWrapper)
                .let { Owner2(value = it.items) }
        }

        1 -> run {
            (p1 as FailureEventFactory)
                .let { ActivityDelegate(value = it.item) }
        }

        else -> run {
            (p1 as Detail)
                .let { FlagPair(value = it.items, false) }
        }
    }
}
