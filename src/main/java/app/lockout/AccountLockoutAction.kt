/*
 * A no-argument callback that sends one action to AccountLockoutViewModel when invoked: Marker for
 * kind 0, and ConfirmTransferDataHolder for kind 1 and every other value.
 */
package app.lockout

import com.selvenia.poc.feature.login.ui.screens.accountlockout.AccountLockoutViewModel
import kotlin.jvm.internal.Lambda

class AccountLockoutAction(
    val model: AccountLockoutViewModel,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    fun dispatchAction() {
        val action = ConfirmTransferDataHolder
        when (kind) {
            0 -> model.dispatch(Marker)
            1 -> model.dispatch(action)
            else -> model.dispatch(action)
        }
    }

    override fun invoke() {
        dispatchAction()
    }
}
