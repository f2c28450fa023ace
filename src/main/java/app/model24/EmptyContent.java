/*
 * Shared Content with no fields, reached only through its static instance.
 */
package app.model24;

public final class EmptyContent extends Content {
   public static final EmptyContent instance = new EmptyContent();
}
