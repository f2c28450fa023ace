/*
 * State variant with one shared INSTANCE, used as Feed's fallback value.
 */
package app.flow11;

public final class Idle extends State {
    public static final Idle INSTANCE = new Idle();
}
