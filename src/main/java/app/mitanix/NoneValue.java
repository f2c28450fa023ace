package app.mitanix;

/**
 * Holds two distinct shared {@link AbstractValue} instances.
 */
public final class NoneValue extends AbstractValue {


    public static final NoneValue instanceA = new NoneValue();

    public static final NoneValue instanceB = new NoneValue();
}
