package app.cards.selection;

/**
 * Base of the states of the card selection screen.
 */
public abstract class Detail {
}
