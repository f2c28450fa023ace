/*
 * Reads a PagerScrollState by mode: mode 0 gives the current value as a float and mode 1 gives the
 * maximum.
 */
package app.ui4

class PagerScrollLambda(
    @JvmField val state: PagerScrollState,
    @JvmField val mode: Int,
) : () -> Any? {

    fun invokeBoolean(): Boolean = when (mode) {
        // With value 0 and maximum 5, mode 2 gives false and any other mode gives true.
        2 -> state.valueState.intValue > 0
        else -> state.valueState.intValue < state.maxValueState.intValue
    }

    override fun invoke(): Any? = when (mode) {
        0 -> if (mode == 0) state.valueState.intValue.toFloat() else state.maxValueState.intValue.toFloat()
        1 -> if (mode == 0) state.valueState.intValue.toFloat() else state.maxValueState.intValue.toFloat()
        2 -> invokeBoolean()
        else -> invokeBoolean()
    }
}
