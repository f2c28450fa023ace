/*
 * Input key carrying one string; RouteTransformer's variant 0 routes inputs of this type to their
 * own provider.
 */
package app.wellezo.effects;

import com.google.android.gms.internal.measurement.f3_2;

public final class StringKey extends f3_2 {
    public final String value;

    public StringKey(String str) {
        this.value = str;
    }
}
