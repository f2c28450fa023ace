/*
 * Two fixed instances, first and second, are created once in the static initializer. Since the
 * class has no fields, they differ only by identity.
 */
package app.beneficiary;

public final class PrimaryOption extends Option {

    public static final PrimaryOption first;

    public static final PrimaryOption second;

    static {
        PrimaryOption first2 = new PrimaryOption();
        second = new PrimaryOption();
        first = first2;
    }

}
