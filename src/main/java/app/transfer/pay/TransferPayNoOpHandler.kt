/*
 * Always returns FlagValue(false), whatever idle state it receives.
 */
package app.transfer.pay

object TransferPayNoOpHandler : (IdleState) -> FlagValue {
    override fun invoke(state: IdleState): FlagValue {
        return FlagValue(false)
    }
}
