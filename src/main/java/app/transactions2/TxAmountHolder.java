/*
 * Holds one AccountScreenFactory reference, set once at construction.
 */
package app.transactions2;

import app.account4.AccountScreenFactory;

public final class TxAmountHolder {

    public final AccountScreenFactory amount;

    public TxAmountHolder(AccountScreenFactory amount) {
        this.amount = amount;
    }
}
