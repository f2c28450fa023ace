/*
 * Turns Summary payloads into account summaries using holder.mapper, either one at a time or as a
 * whole list.
 */
package app.rewards

import app.model28.ItemList
import app.model28.Wrapper
import app.model9.Summary
import app.net.adapter.MultiHolder
import kotlin.jvm.internal.Lambda

class RewardListMapper(@JvmField val holder: MultiHolder, @JvmField val variant: Int) : Lambda<Any>(1), (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input0: Any?): Any = when (variant) {
        // Variant 0 expects a single Summary and wraps its result. Any other variant expects a
        // List<Summary> and maps it in order, so an empty list gives an empty ItemList. A wrong
        // input type throws ClassCastException.
        0 -> Wrapper(holder.mapper.toAccountSummary(input0 as Summary))
        else -> ItemList((input0 as List<Summary>).map { holder.mapper.toAccountSummary(it) })
    }
}
