/*
 * A Value subclass with no fields, exposed through one shared INSTANCE.
 */
package app.items4;

public final class EmptyValue extends Value {
	public static final EmptyValue INSTANCE = new EmptyValue();
}
