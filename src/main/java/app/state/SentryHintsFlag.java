/*
 * Holds one fixed boolean: c returns it, and applyTo passes it to the c method of the given
 * object, which must be an io.sentry.hints.g_2.
 */
package app.state;

import f3.HintsApplier;

public final class SentryHintsFlag implements HintsApplier, io.sentry.util.a_2 {
  public final boolean enabled;

  public SentryHintsFlag(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void applyTo(Object obj) {
    ((io.sentry.hints.g_2) obj).c(this.enabled);
  }

  @Override
  public final boolean c() {
    return this.enabled;
  }
}
