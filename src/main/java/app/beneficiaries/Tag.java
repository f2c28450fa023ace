/*
 * Two distinct shared Choice instances, FIRST and SECOND, with no state.
 */
package app.beneficiaries;

public final class Tag extends Choice {
    public static final Tag FIRST = new Tag();
    public static final Tag SECOND = new Tag();
}
