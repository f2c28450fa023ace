/*
 * Shared stateless marker of type f3_2; LicenseFlowCreator.invoke casts its first argument to this
 * type.
 */
package app.licenses2;

import com.google.android.gms.internal.measurement.f3_2;

public final class Placeholder extends f3_2 {
    public static final Placeholder INSTANCE = new Placeholder();
}
