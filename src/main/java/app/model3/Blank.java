/*
 * Stateless singleton ProfileSelection variant with no fields; reuse the shared INSTANCE.
 */
package app.model3;

public final class Blank extends ProfileSelection {
	public static final Blank INSTANCE = new Blank();
}
