/*
 * Holds a SavingsAccountRepository in a public final field set once by the constructor.
 */
package app.alerts.cache2;

import app.state4.SavingsAccountRepository;

public final class ApiHolder {
    public final SavingsAccountRepository api;

    public ApiHolder(SavingsAccountRepository api) {
        this.api = api;
    }
}
