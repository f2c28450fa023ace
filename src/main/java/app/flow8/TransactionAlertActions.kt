/*
 * A no-argument action bound to a TransactionAlertViewModel whose kind decides what invoke does.
 * Kinds 0 to 2 run dispatch and return ba0.u_2.a, while any other kind returns the model's current
 * uiState value cast to TransactionAlertState.
 */
package app.flow8

import com.selvenia.us.feature.savings.ui.screens.preferences.TransactionAlertViewModel

class TransactionAlertActions(
    @JvmField val model: TransactionAlertViewModel,
    @JvmField val kind: Int
) : kotlin.jvm.internal.k_2(0), oa0.a_2<Any?> {

    fun dispatch() {
        // Kind 0 sends four events in exactly this order; every other kind, 2 included, falls
        // through to sending DefaultKind.
        when (kind) {
            0 -> {
                model.onEvent(BlankState)
                model.onEvent(AlertsNoneState)
                model.onEvent(ErrorState)
                model.onEvent(StartState)
            }
            1 -> model.onEvent(DefaultKind)
            else -> model.onEvent(DefaultKind)
        }
    }

    override fun invoke(): Any? {
        val unit = ba0.u_2.a
        return when (kind) {
            0 -> {
                dispatch()
                unit
            }
            1 -> {
                dispatch()
                unit
            }
            2 -> {
                dispatch()
                unit
            }
            else -> model.uiState.value as TransactionAlertState
        }
    }
}
