/*
 * Provides one shared FlagSource whose get() reads a long flag value and returns it boxed as an
 * Object.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.y6_2;

import java.util.List;

public final class LongFlag implements FlagSource {
    public static final LongFlag INSTANCE = new LongFlag();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        ((y6_2) w6_2.c.a()).getClass();
        return ((Long) y6_2.H.b()).longValue();
    }
}
