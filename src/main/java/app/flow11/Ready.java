/*
 * State variant with one shared INSTANCE that callers reuse.
 */
package app.flow11;

public final class Ready extends State {

    public static final Ready INSTANCE = new Ready();
}
