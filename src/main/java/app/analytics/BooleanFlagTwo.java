/*
 * Provides one shared FlagSource whose get() reads a boolean from the measurement library's flag
 * holders and returns it boxed as an Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.t7_2;

import java.util.List;

public final class BooleanFlagTwo implements FlagSource {
    public static final BooleanFlagTwo INSTANCE = new BooleanFlagTwo();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        ((t7_2) (s7_2) r7_2.c.b.a()).getClass();
        return ((Boolean) t7_2.a.b()).booleanValue();
    }
}
