/*
 * Stateless singleton LabelValue variant holding no data; reuse the shared INSTANCE.
 */
package app.model3;

public final class EmptyRoute extends LabelValue {
	public static final EmptyRoute INSTANCE = new EmptyRoute();
}
