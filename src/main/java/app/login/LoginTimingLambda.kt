/*
 * Reports a login attempt to the view model as two actions in order. The first carries the
 * milliseconds elapsed since startTime with the current login type. The second carries the
 * username and password text from the form with the same login type.
 */
package app.login

import android.os.SystemClock
import androidx.compose.runtime.State
import app.task.StateViewModel
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel

class LoginTimingLambda(
    private val viewModel: LoginViewModel,
    private val startTime: Long,
    private val sessionState: FormState,
    private val stateHolder: State<SessionConfig>,
) : () -> Unit {
    override fun invoke() {
        val k = stateHolder
        val o = TimedFlag(SystemClock.elapsedRealtime() - startTime, k.value.loginType)
        val h: StateViewModel = viewModel
        h.dispatch(o)
        val j = sessionState
        h.dispatch(CredentialsState(j.username.input.value.text, j.password.input.value.text, k.value.loginType))
        return Unit
    }
}
