package app.clause;

/**
 * How a placement's icon is aligned.
 */
public interface Alignment {
}
