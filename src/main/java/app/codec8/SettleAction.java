package app.codec8;

/**
 * Base of the transfer screen states.
 */
public abstract class SettleAction {
}
