package app.result;

/**
 * Base of the result modes.
 */
public abstract class Event2 {
}
