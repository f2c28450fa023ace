/*
 * Holds one AccountScreenFactory reference, set once at construction.
 */
package app.autopay4;

import app.account4.AccountScreenFactory;

public final class SessionHolder {
	public final AccountScreenFactory session;

	public SessionHolder(AccountScreenFactory session) {
		this.session = session;
	}
}
