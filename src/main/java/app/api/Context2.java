package app.api;

/**
 * Context handed to every codec while it reads or writes JSON.
 */
public final class Context2 {

    public Context2() {
    }
}
