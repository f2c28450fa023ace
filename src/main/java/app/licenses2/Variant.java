/*
 * Two distinct shared Kind instances, ONE and TWO, with no state.
 */
package app.licenses2;

public final class Variant extends Kind {
    public static final Variant ONE = new Variant();
    public static final Variant TWO = new Variant();
}
