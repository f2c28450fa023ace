/*
 * Supplies two shared two-argument lambdas. SPAN gives every grid item a span of one lane. SAVER
 * turns a GridState's scroll position into a two-element list of index and offset for saving.
 */
package app.ui

import callbacks.BiCallback
import kotlin.jvm.internal.Lambda
import saving.SaverScope
import app.coroutine.Lists

/** Two-argument lambda returning a single-lane span or the saved scroll position, chosen by [variant]. */
class SimpleLambda(@JvmField val variant: Int) : Lambda<Any?>(2), BiCallback {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            p1 as SpanScope
            (p2 as Number).toInt()
            // The item index is cast but ignored, so every item gets ItemSpan(1).
            ItemSpan(1)
        }

        else -> {
            p1 as SaverScope
            val state = p2 as GridState
            // The list holds the index first and the offset second, so restoring code must read
            // them in that order.
            val values = arrayOfNulls<Int>(2)
            val position = state.scrollPosition
            values[0] = position.index()
            values[1] = position.offset()
            Lists.listOf(*values)
        }
    }

    companion object {
        @JvmField
        val SPAN = SimpleLambda(0)

        @JvmField
        val SAVER = SimpleLambda(1)
    }
}
