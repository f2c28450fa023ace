/*
 * An Item subclass with no fields, shared as one INSTANCE.
 */
package app.model33;

public final class EmptyValue extends Item {
   public static final EmptyValue INSTANCE = new EmptyValue();
}
