/*
 * Single shared Absent instance; the class declares no fields or methods.
 */
package app.labels;

import com.google.android.gms.internal.measurement.f3_2;

public final class Absent extends f3_2 {
  public static final Absent instance = new Absent();
}
