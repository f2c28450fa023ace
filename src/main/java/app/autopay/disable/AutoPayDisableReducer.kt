/*
 * Reducers for the exit of the disable flow. DISMISS (kind 0) maps any input to NoAction. CONFIRM
 * maps ExitEffects.CANCELLED to SettleAction(null) and COMPLETED to a SettleAction with a new
 * MapHolder, and it throws for anything else.
 */
package app.autopay.disable

import app.bundle.MapHolder
import kotlin.jvm.internal.Lambda

class AutoPayDisableReducer(val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField val DISMISS: AutoPayDisableReducer = AutoPayDisableReducer(0)
        @JvmField val CONFIRM: AutoPayDisableReducer = AutoPayDisableReducer(1)
    }

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                NoAction.INSTANCE
            }
            else -> {
                when {
                    o == ExitEffects.CANCELLED -> SettleAction(null)
                    o == ExitEffects.COMPLETED -> SettleAction(MapHolder())
                    else -> throw androidx.fragment.app.y_2(12)
                }
            }
        }
    }
}
