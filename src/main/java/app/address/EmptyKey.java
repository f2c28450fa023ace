/*
 * Provides one shared BaseWrapper instance with no fields, reached through INSTANCE.
 */
package app.address;

public final class EmptyKey extends BaseWrapper {
    public static final EmptyKey INSTANCE = new EmptyKey();
}
