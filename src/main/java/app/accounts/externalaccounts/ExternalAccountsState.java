/*
 * Base-derived supertype of the two singleton states that ExternalAccountsCommandFactory accepts.
 */
package app.accounts.externalaccounts;

import app.remote.Base;

public abstract class ExternalAccountsState extends Base {
}
