package app.cards2;

/**
 * Base of the card options.
 */
public abstract class SettleAction {
}
