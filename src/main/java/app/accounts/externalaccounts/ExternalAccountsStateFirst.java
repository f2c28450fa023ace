/*
 * Singleton state for which ExternalAccountsCommandFactory builds a command with a new MapValue
 * target.
 */
package app.accounts.externalaccounts;

public final class ExternalAccountsStateFirst extends ExternalAccountsState {
    public static final ExternalAccountsStateFirst INSTANCE = new ExternalAccountsStateFirst();
}
