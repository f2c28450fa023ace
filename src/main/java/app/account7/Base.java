/*
 * An empty abstract base type with no state or behaviour of its own.
 */
package app.account7;

public abstract class Base {
    public Base() {
        super();
    }
}
