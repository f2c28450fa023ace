/*
 * Supplies a long flag through FlagSource by reading a Long from a measurement-library flag object
 * after FlagRegistry's class is loaded.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.y6_2;

import java.util.List;

public final class LongFlagReader implements FlagSource {
    public static final LongFlagReader INSTANCE = new LongFlagReader();

    @Override
    public final Object read() {
        // reading the registry makes sure its class is initialized
        List list = FlagRegistry.flags;
        ((y6_2) w6_2.c.a()).getClass();
        // The Long is unboxed and then boxed again as an Object by the return type.
        return ((Long) y6_2.q.b()).longValue();
    }
}
