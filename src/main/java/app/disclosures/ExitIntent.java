/*
 * Singleton intent with no data, exposed as the shared INSTANCE.
 */
package app.disclosures;

public final class ExitIntent extends DisclosureIntent {

    public static final ExitIntent INSTANCE = new ExitIntent();
}
