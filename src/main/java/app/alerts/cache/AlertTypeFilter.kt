/*
 * Acts as a one-argument predicate over BaseCallback that is true only for EmptyCallback
 * instances. The companion holds two shared instances, built with kind 0 and kind 1.
 */
package app.alerts.cache

import app.coroutines.BaseCallback
import app.coroutines.EmptyCallback
import kotlin.jvm.internal.Lambda

class AlertTypeFilter(
    val kind: Int,
) : Lambda<Boolean>(1), (BaseCallback<*>) -> Boolean {

    override fun invoke(callback: BaseCallback<*>): Boolean = callback is EmptyCallback

    companion object {
        @JvmField
        val EMPTY_CHECK = AlertTypeFilter(0)

        @JvmField
        val EMPTY_CHECK_ALTERNATE = AlertTypeFilter(1)
    }
}
