/*
 * Stateless Value subtype; INSTANCE holds a shared ready-made instance.
 */
package app.flow24;

public final class BlankValue extends Value {
    public static final BlankValue INSTANCE = new BlankValue();
}
