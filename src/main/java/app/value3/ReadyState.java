/*
 * Stateless State singleton for the ready case, exposed as INSTANCE.
 */
package app.value3;

public final class ReadyState extends State {
    public static final ReadyState INSTANCE = new ReadyState();
}
