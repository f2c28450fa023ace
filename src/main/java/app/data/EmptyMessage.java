/*
 * Provides one shared, stateless Message2 instance for callers to reuse.
 */
package app.data;

public final class EmptyMessage extends Message2 {

    public static final EmptyMessage INSTANCE = new EmptyMessage();
}
