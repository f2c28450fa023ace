package app.mitanix;

/**
 * Singleton {@link BaseValue} that carries no data.
 */
public final class EmptyValue extends BaseValue {


    public static final EmptyValue INSTANCE = new EmptyValue();
}
