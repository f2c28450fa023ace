/*
 * Defines a field-less f3_2 value with a shared INSTANCE; every EmptyMarker compares equal to
 * every other, and all of them share one hash.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.ByteCodec;
import strings.SeedState;

public final class EmptyMarker extends f3_2 {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EmptyMarker);
    }

    @Override
    public int hashCode() {
        // A fixed constant keeps the hash consistent with equals, which treats any two instances
        // as equal.
        return -801189308;
    }

    @Override
    public String toString() {
        return ByteCodec.decodeString("", (short) (SeedState.nextInt() ^ 36404), (short) (SeedState.nextInt() ^ 39205));
    }
}
