/*
 * Shared EMPTY instance of an Option subclass that carries no data.
 */
package actionmapping;

public final class EmptyOption extends Option {
    // Instance definitions.
    public static final EmptyOption EMPTY = new EmptyOption();
}
