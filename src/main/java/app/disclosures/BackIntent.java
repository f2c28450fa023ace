/*
 * Singleton intent with no fields or behavior; every user shares the one INSTANCE.
 */
package app.disclosures;

public final class BackIntent extends DisclosureIntent {

    public static final BackIntent INSTANCE = new BackIntent();
}
