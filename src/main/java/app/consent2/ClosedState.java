/*
 * Singleton state built on BaseState. Callers share the one static instance.
 */
package app.consent2;

public final class ClosedState extends BaseState {
    public static final ClosedState instance = new ClosedState();
}
