/*
 * Stateless State singleton for the error case, exposed as INSTANCE.
 */
package app.value3;

public final class ErrorState extends State {
    public static final ErrorState INSTANCE = new ErrorState();
}
