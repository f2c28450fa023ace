package app.codec14;

/**
 * Base of the name values.
 */
public abstract class SettleAction {
}
