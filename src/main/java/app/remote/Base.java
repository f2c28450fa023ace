package app.remote;

/**
 * Base of small sealed values (screen limits, content sources).
 */
public abstract class Base {

    public Base() {
    }
}
