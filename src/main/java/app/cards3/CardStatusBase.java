package app.cards3;

/**
 * Base of the card status actions.
 */
public abstract class CardStatusBase {
}
