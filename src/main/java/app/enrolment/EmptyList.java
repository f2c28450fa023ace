/*
 * Shared ItemContainer with no fields, reached only through its static instance.
 */
package app.enrolment;

public final class EmptyList extends ItemContainer {
   public static final EmptyList instance = new EmptyList();
}
