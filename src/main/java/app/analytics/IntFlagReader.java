/*
 * Supplies an int flag through FlagSource by reading a Long from a measurement-library flag object
 * after FlagRegistry's class is loaded.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.y6_2;

import java.util.List;

public final class IntFlagReader implements FlagSource {
    public static final IntFlagReader INSTANCE = new IntFlagReader();

    @Override
    public final Object read() {
        // reading the registry makes sure its class is initialized
        List list = FlagRegistry.flags;
        ((y6_2) w6_2.c.a()).getClass();
        // The int cast keeps only the low 32 bits, so a Long above Integer.MAX_VALUE wraps around.
        return (int) ((Long) y6_2.C.b()).longValue();
    }
}
