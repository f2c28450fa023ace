/*
 * Holder keeps one AccountScreenFactory, set once, never reassigned.
 */
package app.actions;

import app.account4.AccountScreenFactory;

public final class Holder {
    public final AccountScreenFactory source;

    public Holder(AccountScreenFactory source) {
        this.source = source;
    }
}
