/*
 * Singleton Event2 subtype with no fields, shared through INSTANCE.
 */
package app.model30;

public final class EmptyValue extends Event2 {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
