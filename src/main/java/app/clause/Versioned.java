package app.clause;

/**
 * Base of the marks set on a span of a clause's text.
 */
public abstract class Versioned {
}
