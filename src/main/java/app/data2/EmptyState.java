/*
 * One shared instance of an ItemBase subtype that carries no fields.
 */
package app.data2;

public final class EmptyState extends ItemBase
{
    public static final EmptyState INSTANCE = new EmptyState();
}
