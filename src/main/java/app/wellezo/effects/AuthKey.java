/*
 * Abstract base for the signed-in and signed-out key singletons, extending f3_2.
 */
package app.wellezo.effects;

import com.google.android.gms.internal.measurement.f3_2;

public abstract class AuthKey extends f3_2 {
}
