/*
 * Records a future's cancellation with an optional cause and whether it was interrupted, and keeps
 * two shared causeless instances.
 */
package app.future;

public final class Cancellation {
  public static Cancellation CAUSELESS_CANCELLED;
  public static Cancellation CAUSELESS_INTERRUPTED;

  static {
    // When cancellation causes are generated, both shared constants stay null.
    if (AbstractFuture.GENERATE_CANCELLATION_CAUSES) {
      CAUSELESS_CANCELLED = null;
      CAUSELESS_INTERRUPTED = null;
    } else {
      CAUSELESS_CANCELLED = new Cancellation(null, false);
      CAUSELESS_INTERRUPTED = new Cancellation(null, true);
    }
  }

  public final boolean wasInterrupted;
  public final Throwable cause;

  public Cancellation(Throwable cause, boolean wasInterrupted) {
    this.wasInterrupted = wasInterrupted;
    this.cause = cause;
  }
}
