package app.clause;

/**
 * A clause with an icon and a tint: the default kind of {@link Decor}.
 */
public abstract class DefaultClause extends Decor {
}
