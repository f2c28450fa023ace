/*
 * Provides one shared, stateless Detail instance for callers to reuse.
 */
package app.data;

public final class EmptyDetail extends Detail {

    public static final EmptyDetail INSTANCE = new EmptyDetail();
}
