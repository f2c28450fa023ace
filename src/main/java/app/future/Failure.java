/*
 * Wraps a non-null Throwable as a future's failed outcome.
 */
package app.future;

import java.util.Objects;

public final class Failure {
  static {
    new Failure(new FailureCause("Failure occurred while trying to finish a future."));
  }

  public final Throwable exception;

  public Failure(Throwable exception) {
    // A null exception throws NullPointerException here.
    this.exception = Objects.requireNonNull(exception);
  }
}
