package app.result;

/**
 * Base of the success and failure results.
 */
public abstract class Result {
}
