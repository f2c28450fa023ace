/*
 * Holds the SavingsAccountRepository passed in and has no checks or behaviour of its own.
 */
package app.state4;

public final class StateHolder {
    public final SavingsAccountRepository holder;

    public StateHolder(SavingsAccountRepository savingsAccountRepository) {
        this.holder = savingsAccountRepository;
    }
}
