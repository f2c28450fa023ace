/*
 * Turns an account state into a savings eligibility result. A ListState with at least one trigger
 * kind becomes Eligible. A NoneState, or a list with no trigger kind, stays Ineligible. Any other
 * state throws.
 */
package accounttypes

import androidx.fragment.app.y_2
import app.collections.CollectionHelpers
import app.model20.AccountKind
import app.model20.AccountStateBase
import app.model20.ListState
import app.model20.NoneState
import kotlin.jvm.internal.FunctionReferenceImpl

class SavingsEligibilityValidator(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (AccountStateBase) -> SavingsEligibilityResult {

    override fun invoke(state: AccountStateBase): SavingsEligibilityResult {
        receiver as SavingsEligibilityChecker
        var result: SavingsEligibilityResult = Ineligible
        if (state is ListState) {
            val kinds = state.kinds
            // Only evaluated when at least one account kind triggers the check
            if (kinds.any { it in SavingsEligibilityChecker.triggerKinds }) {
                // The flag is true only when SAVINGS is among the kinds and subtracting
                // allowedKinds from the kinds leaves nothing. A list with a trigger kind but no
                // SAVINGS is still Eligible, with the flag false.
                result = Eligible(
                    kinds.contains(AccountKind.SAVINGS) &&
                        CollectionHelpers.subtract(kinds, SavingsEligibilityChecker.allowedKinds).isEmpty()
                )
            }
        } else if (state !is NoneState) {
            // Only ListState and NoneState are accepted. Every other state type throws y_2(12)
            // instead of returning a result.
            throw y_2(12)
        }
        return result
    }
}
