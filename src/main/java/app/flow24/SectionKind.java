/*
 * Supplies two shared instances, header and footer, of a field-less PaymentEntry.
 */
package app.flow24;

public final class SectionKind extends PaymentEntry {
    public static final SectionKind header = new SectionKind();
    public static final SectionKind footer = new SectionKind();
}
