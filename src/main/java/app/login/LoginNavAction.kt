/*
 * Acts as a no-argument callback that dispatches one fixed navigation action to the view model,
 * chosen by caseIndex: ToPrivate for 1, ToCommercial for 2, and ToPublic for 0 or any other value.
 */
package app.login

import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import kotlin.jvm.internal.Lambda

class LoginNavAction(
    val viewModel: LoginViewModel,
    val caseIndex: Int,
) : Lambda<Unit>(0), () -> Unit {

    fun dispatchAction() {
        when (caseIndex) {
            0 -> {
                viewModel.dispatch(ToPublic)
                Unit
            }

            1 -> {
                viewModel.dispatch(ToPrivate)
                Unit
            }

            2 -> {
                viewModel.dispatch(ToCommercial)
                Unit
            }

            else -> {
                viewModel.dispatch(ToPublic)
                Unit
            }
        }
    }

    override fun invoke() {
        dispatchAction()
    }
}
