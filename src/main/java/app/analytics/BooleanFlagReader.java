/*
 * Supplies a boolean flag through FlagSource by reading it from a measurement-library flag object
 * after forcing FlagRegistry's class to load.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.i8_2;

import java.util.List;

public final class BooleanFlagReader implements FlagSource {
    public static final BooleanFlagReader INSTANCE = new BooleanFlagReader();

    @Override
    public final Object read() {
        // reading the registry makes sure its class is initialized
        List list = FlagRegistry.flags;
        ((i8_2) g8_2.c.a()).getClass();
        // Unboxes the stored Boolean, so a null value would throw NullPointerException.
        return ((Boolean) i8_2.d.b()).booleanValue();
    }
}
