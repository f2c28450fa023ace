/*
 * Supplies a single shared INSTANCE of an AbstractValue case that carries no fields.
 */
package app.autopay4;

public final class EmptyHolder extends AbstractValue {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
