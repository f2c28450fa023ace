/*
 * Abstract parent, without members, for the two- and three-string key classes.
 */
package app.flow23;

import com.google.android.gms.internal.measurement.f3_2;

public abstract class StringKeyBase extends f3_2 {
   public StringKeyBase() {
   }
}
