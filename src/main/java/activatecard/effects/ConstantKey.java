package activatecard.effects;

/**
 * Two shared BaseKey instances, FIRST and SECOND, created once as static constants.
 */
public final class ConstantKey extends BaseKey {
    public static final ConstantKey FIRST = new ConstantKey();
    public static final ConstantKey SECOND = new ConstantKey();
}
