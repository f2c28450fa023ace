/*
 * Three distinct shared BaseKey instances with no state of their own.
 */
package app.balance;

public final class SharedKeys extends BaseKey {

	public static final SharedKeys PRIMARY = new SharedKeys();

	public static final SharedKeys SECONDARY = new SharedKeys();

	public static final SharedKeys TERTIARY = new SharedKeys();
}
