/*
 * Stateless Base subtype with one shared instance; ScopedFactory uses its class as a lookup key.
 */
package app.balance;

import app.remote.Base;

public final class DefaultKey extends Base {

	public static final DefaultKey INSTANCE = new DefaultKey();
}
