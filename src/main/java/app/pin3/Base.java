/*
 * Empty abstract subtype of f3_2; Variant's two instances extend it, and RouteFactory resolves it.
 */
package app.pin3;

import com.google.android.gms.internal.measurement.f3_2;

public abstract class Base extends f3_2 {
}
