package app.balance;

import app.dispatch3.BalanceHeader;

/**
 * A styled text part that the screens hand around as a value.
 */
public class BalanceHeaderImpl extends BalanceHeader {

    public BalanceHeaderImpl() {
    }
}
