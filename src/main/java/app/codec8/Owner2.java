package app.codec8;

/**
 * Base of the transfer screen values.
 */
public abstract class Owner2 {
}
