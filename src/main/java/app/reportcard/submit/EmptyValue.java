/*
 * Stateless BaseValue created once during class initialization and shared through INSTANCE.
 */
package app.reportcard.submit;

public final class EmptyValue extends BaseValue {
    public static final EmptyValue INSTANCE;
    static {
        INSTANCE = new EmptyValue();
    }
}
