/*
 * A CardSession subtype that adds no fields and is exposed through the static INSTANCE.
 */
package app.state3;

public final class IdleState extends CardSession {
    public static final IdleState INSTANCE = new IdleState();
}
