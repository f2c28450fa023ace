/*
 * Defines six shared constants with codes 0 to 5; their order in the class does not match their
 * numeric code order.
 */
package app.amount;

public final class AmountLevel extends LevelCode {

    public AmountLevel(int level) {
        super(level);
    }

    public static final AmountLevel NONE = new AmountLevel(0);
    public static final AmountLevel MAX = new AmountLevel(5);
    public static final AmountLevel LARGE = new AmountLevel(3);
    public static final AmountLevel HUGE = new AmountLevel(4);
    public static final AmountLevel SMALL = new AmountLevel(1);
    public static final AmountLevel MEDIUM = new AmountLevel(2);
}
