/*
 * One shared Descriptor instance, reached through INSTANCE.
 */
package app.model7;

import app.core2.Descriptor;

public final class EmptyOption extends Descriptor{
	public static final EmptyOption INSTANCE =
			new EmptyOption();
}
