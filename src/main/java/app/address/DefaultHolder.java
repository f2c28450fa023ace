/*
 * Exposes one shared DefaultHolder instance adding nothing to ComposeUtils.
 */
package app.address;

import app.account3.ComposeUtils;

public final class DefaultHolder extends ComposeUtils {
	public static final DefaultHolder INSTANCE = new DefaultHolder();
}
