/*
 * Detail subtype with no fields, exposed through the shared instance constant.
 */
package app.cards.selection;

public final class EmptyState extends Detail {

    public static final EmptyState instance = new EmptyState();
}
