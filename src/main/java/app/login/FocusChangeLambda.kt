/*
 * Turns focus changes on the login form's username or password field into view-model actions. The
 * kind picks the field. On each focus event the code reads that field's current text from the
 * shared SessionConfig state and dispatches it with a flag that is true when the field or one of
 * its children holds focus.
 */
package app.login

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import app.task.StateViewModel
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel

class FocusChangeLambda(
    private val viewModel: LoginViewModel,
    private val stateHolder: State<SessionConfig>,
    private val kind: Int,
) : (Any?) -> Unit {
    fun updateFocus(p: FocusState) {
        val h = kind
        val i: StateViewModel = viewModel
        val j = stateHolder
        when (h) {
            0 -> {
                val a = j.value.form.username.input.value.text
                val b2 = if (p.hasFocus) 1 else 0
                val a1 = if (p.isFocused) 1 else 0
                // a1 + b2 - (a1 and b2) acts as a logical or of isFocused and hasFocus: 1+0-0 = 1
                // and 1+1-1 = 1 give true, and only 0+0-0 gives false.
                i.dispatch(NamedFlag(a, a1 + b2 - (a1 and b2) == 1))
                return
            }
            else -> {
                val a = j.value.form.password.input.value.text
                val b2 = if (p.hasFocus) 1 else 0
                val a1 = if (p.isFocused) 1 else 0
                i.dispatch(FlaggedName(a, a1 + b2 - (a1 and b2) == 1))
                return
            }
        }
    }

    override fun invoke(o: Any?) {
        val a = Unit
        when (kind) {
            0 -> {
                updateFocus(o as FocusState)
                return a
            }
            else -> {
                updateFocus(o as FocusState)
                return a
            }
        }
    }
}
