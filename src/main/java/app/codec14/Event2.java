package app.codec14;

/**
 * Base of the title values.
 */
public abstract class Event2 {
}
