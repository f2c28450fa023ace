package app.cards2;

/**
 * Holds the state of the card screens.
 */
public interface CardStateHolder {
}
