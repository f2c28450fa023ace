/*
 * Stateless State singleton for the loading case, exposed as INSTANCE.
 */
package app.value3;

public final class LoadingState extends State {
    public static final LoadingState INSTANCE = new LoadingState();
}
