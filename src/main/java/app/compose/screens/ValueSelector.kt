/*
 * Maps an IntrinsicMeasurable to one of its intrinsic sizes for offset (modes 0–7), or maps Bounds
 * to start minus offset for any other mode. For example, start 40 with offset 16 gives 24.
 */
package app.compose.screens

import app.layout3.IntrinsicMeasurable
import app.ui.Bounds
import kotlin.jvm.internal.Lambda

class ValueSelector(
    private val offset: Int,
    private val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(param: Any?): Any {
        return when (mode) {
            0, 1, 2, 3, 4, 5, 6, 7 -> selectValue(param as IntrinsicMeasurable)
            else -> {
                val bounds = param as Bounds
                bounds.start - offset
            }
        }
    }

    fun selectValue(item: IntrinsicMeasurable): Int {
        return when (mode) {
            // Modes pair up four apart: 0/4 give min height, 1/5 min width, 2/6 max width, and 3/7
            // max height.
            0, 4 -> item.minIntrinsicHeight(offset)
            1, 5 -> item.minIntrinsicWidth(offset)
            2, 6 -> item.maxIntrinsicWidth(offset)
            else -> item.maxIntrinsicHeight(offset)
        }
    }
}
