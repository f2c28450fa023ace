/*
 * Provides one shared FlagSource whose get() reads a boolean from the measurement library's flag
 * holders and returns it boxed as an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.v7_2;
import com.google.android.gms.internal.measurement.w7_2;

import java.util.List;

public final class BooleanFlagOne implements FlagSource {
    public static final BooleanFlagOne INSTANCE = new BooleanFlagOne();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        ((w7_2) (v7_2) u7_2.c.b.a()).getClass();
        return ((Boolean) w7_2.a.b()).booleanValue();
    }
}
