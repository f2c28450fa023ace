/*
 * Stateless Payload singleton; ItemList is the Payload that carries data.
 */
package app.value3;

public final class EmptyState extends Payload {
    public static final EmptyState INSTANCE = new EmptyState();
}
