/*
 * Supplies the constant value 0, set in the static initialiser and read by
 * AmountConverter.toCents.
 */
package app.account2;

public final class Defaults implements ConstantSource {
    public static final int value;

    static {
        value = 0;
    }
}
