/*
 * Abstract base with no members of its own that places Variant under f3_2.
 */
package app.licenses2;

import com.google.android.gms.internal.measurement.f3_2;

public abstract class Kind extends f3_2 {
}
