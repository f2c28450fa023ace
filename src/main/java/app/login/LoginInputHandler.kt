/*
 * Routes a login input callback by caseIndex. Case 0 ignores its argument and returns a new
 * DispatchAction(14, viewModel) without dispatching anything. Every other case casts the argument
 * to String, which throws for non-strings, and dispatches it to the view model as Action for case
 * 2 or as DefaultAction otherwise.
 */
package app.login

import app.dispatch.DispatchAction
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import kotlin.jvm.internal.Lambda

class LoginInputHandler(
    val viewModel: LoginViewModel,
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                DispatchAction(14, viewModel)
            }

            else -> {
                invoke(p1 as String)
                Unit
            }
        }
    }

    fun invoke(value: String) {
        when (caseIndex) {
            1 -> {
                viewModel.dispatch(DefaultAction(value))
                Unit
            }

            2 -> {
                viewModel.dispatch(Action(value))
                Unit
            }

            else -> {
                viewModel.dispatch(DefaultAction(value))
                Unit
            }
        }
    }
}
