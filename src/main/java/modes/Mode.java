/*
 * Immutable base holding two flags, ascending and inclusive, fixed at construction.
 */
package modes;

public abstract class Mode {
  public final boolean ascending;
  public final boolean inclusive;

  public Mode(boolean ascending, boolean inclusive) {
    this.ascending = ascending;
    this.inclusive = inclusive;
  }
}
