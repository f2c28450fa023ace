/*
 * Two fixed BaseItem instances, FIRST and SECOND, with no fields of their own.
 */
package app.content;

public final class Mode extends BaseItem {
  public static final Mode FIRST = new Mode();
  public static final Mode SECOND = new Mode();
}
