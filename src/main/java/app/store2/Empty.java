/*
 * Exposes one shared constant instance of this stateless Token subclass.
 */
package app.store2;

public final class Empty extends Token
{
    public static final Empty EMPTY = new Empty();

}
