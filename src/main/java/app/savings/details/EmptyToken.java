/*
 * Provides one shared NameConstants instance with no fields, exposed as INSTANCE.
 */
package app.savings.details;

public final class EmptyToken extends NameConstants
{
    public static final EmptyToken INSTANCE = new EmptyToken();
}
