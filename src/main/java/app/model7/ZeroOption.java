/*
 * Another single shared Descriptor instance, reached through INSTANCE.
 */
package app.model7;

import app.core2.Descriptor;

public final class ZeroOption extends Descriptor{
	public static final ZeroOption INSTANCE =
			new ZeroOption();
}
