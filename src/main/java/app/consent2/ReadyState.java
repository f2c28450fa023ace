/*
 * Singleton state built on BaseState. Callers share the one static instance.
 */
package app.consent2;

public final class ReadyState extends BaseState {
    public static final ReadyState instance = new ReadyState();
}
