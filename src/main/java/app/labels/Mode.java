/*
 * Two shared Mode constants, first and second, carrying no fields.
 */
package app.labels;

public final class Mode extends Variant {
  public static final Mode first = new Mode();
  public static final Mode second = new Mode();
}
