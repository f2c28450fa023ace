package app.cards.preferences;

/**
 * Base of the values shown on the card preferences screen.
 */
public abstract class Detail {
}
