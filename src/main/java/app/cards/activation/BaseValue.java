package app.cards.activation;

/**
 * Base of the actions of the card activation screen.
 */
public abstract class BaseValue {
}
