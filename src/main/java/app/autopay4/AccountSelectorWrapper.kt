/*
 * Holds every argument of an account selection screen call so the call can be replayed later as a
 * (Composer, Int) function. mode 0 calls AutopayScreens.SelectAccountScreen with the autopay
 * SelectAccountViewModel and a BalanceHeader. Any other mode calls f3_2.A with the payment
 * SelectAccountViewModel and a PaymentAccountsState. viewModel and secondaryState are cast to the
 * types the chosen target needs, so a mismatched pair throws ClassCastException.
 */
package app.autopay4

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.clause.Anchor2
import app.dispatch3.BalanceHeader
import app.task.StateViewModel
import app.paymentaccounts.PaymentAccountsState
import app.screens.AutopayScreens
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.feature.cards.ui.screens.autopay.selectaccount.SelectAccountViewModel

class AccountSelectorWrapper(
    private val viewModel: StateViewModel,
    private val state: Anchor2,
    private val expanded: Boolean,
    private val secondaryState: Any,
    private val modifier: Anchor2,
    private val accounts: List<*>,
    private val selectedPosition: Int?,
    private val scrollState: ScrollState,
    private val onSelect: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The Int passed in is ignored, and the stored changedFlags and changedFlags2 are passed on
     * instead.
     */
    override fun invoke(p1: Composer, i: Int) {
        when (mode) {
            // changedFlags + 1 - (changedFlags and 1) always sets the lowest bit: 6 becomes 7, and
            // 7 stays 7. That value goes through updateChangedFlags before the call in either
            // branch.
            0 -> AutopayScreens.SelectAccountScreen(
                viewModel as SelectAccountViewModel,
                state,
                expanded,
                secondaryState as BalanceHeader,
                modifier,
                accounts,
                selectedPosition,
                scrollState,
                onSelect,
                onDismiss,
                p1,
                updateChangedFlags(changedFlags + 1 - (changedFlags and 1)),
                changedFlags2,
            )
            else -> f3_2.A(
                viewModel as com.selvenia.feature.cards.ui.screens.payment.selectaccount.SelectAccountViewModel,
                state,
                expanded,
                secondaryState as PaymentAccountsState,
                modifier,
                accounts,
                selectedPosition,
                scrollState,
                onSelect,
                onDismiss,
                p1,
                updateChangedFlags(changedFlags + 1 - (changedFlags and 1)),
                changedFlags2,
            )
        }
    }
}
