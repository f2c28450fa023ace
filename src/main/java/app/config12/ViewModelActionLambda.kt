package app.config12

import com.selvenia.us.feature.savings.ui.screens.applications.PendingApplicationViewModel

// Kinds 0 and 1 send the reload action; any other kind returns the current state.
class ViewModelActionLambda(val coordinator: PendingApplicationViewModel, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val action = PendingApplicationAction.RELOAD
        when (kind) {
            0 -> coordinator.dispatch(action)
            1 -> coordinator.dispatch(action)
            else -> return coordinator.valueState.value
        }
        return Unit
    }
}
