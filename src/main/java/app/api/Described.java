package app.api;

/**
 * A GraphQL operation: a request the client sends, known by its name.
 */
public interface Described {

    /** The operation's name. */
    String name();
}
