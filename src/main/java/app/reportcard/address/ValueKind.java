/*
 * Provides two shared instances, FIRST and SECOND, that carry no fields.
 */
package app.reportcard.address;

public final class ValueKind extends ValueBase {

    public static final ValueKind FIRST =
            new ValueKind();

    public static final ValueKind SECOND =
            new ValueKind();

}
