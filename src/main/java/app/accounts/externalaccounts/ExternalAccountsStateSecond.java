/*
 * Singleton state for which ExternalAccountsCommandFactory builds a command with a null target.
 */
package app.accounts.externalaccounts;

public final class ExternalAccountsStateSecond extends ExternalAccountsState {
    public static final ExternalAccountsStateSecond INSTANCE = new ExternalAccountsStateSecond();
}
