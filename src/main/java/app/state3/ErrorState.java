/*
 * A CardSession subtype that adds no fields and is exposed through the static INSTANCE.
 */
package app.state3;

public final class ErrorState extends CardSession {
    public static final ErrorState INSTANCE = new ErrorState();
}
