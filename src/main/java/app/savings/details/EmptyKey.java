/*
 * Provides one shared Key instance with no fields, exposed as INSTANCE.
 */
package app.savings.details;

public final class EmptyKey extends Key
{
    public static final EmptyKey INSTANCE = new EmptyKey();
}
