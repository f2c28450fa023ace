/*
 * Defines two distinct ItemBase instances, FIRST and SECOND, neither carrying any fields.
 */
package app.autopay4;

public final class PairValue extends ItemBase {
    public static final PairValue FIRST = new PairValue();
    public static final PairValue SECOND = new PairValue();
}
