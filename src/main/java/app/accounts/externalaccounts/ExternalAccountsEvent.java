/*
 * Empty common supertype of ExternalAccountSelection and ExternalAccountsCommand.
 */
package app.accounts.externalaccounts;

public abstract class ExternalAccountsEvent {
}
