/*
 * Stateless singleton ComponentHost variant with no fields; reuse the shared INSTANCE.
 */
package app.model3;

public final class Empty extends ComponentHost {
	public static final Empty INSTANCE = new Empty();
}
