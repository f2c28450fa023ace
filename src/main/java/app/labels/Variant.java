/*
 * Abstract base for Mode, adding only a public no-argument constructor.
 */
package app.labels;

import com.google.android.gms.internal.measurement.f3_2;

public abstract class Variant extends f3_2 {
  public Variant() {}
}
