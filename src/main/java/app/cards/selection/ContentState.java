/*
 * Abstract Detail subtype with no members, extended by ListState and SourceState.
 */
package app.cards.selection;

public abstract class ContentState extends Detail {
}
