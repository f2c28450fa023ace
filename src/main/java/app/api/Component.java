package app.api;

/**
 * A named GraphQL operation or fragment the client sends.
 */
public interface Component {

    /** The operation's name. */
    String name();
}
