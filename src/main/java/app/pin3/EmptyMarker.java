/*
 * Field-less f3_2 subtype, used through its one shared instance.
 */
package app.pin3;

import com.google.android.gms.internal.measurement.f3_2;

public final class EmptyMarker extends f3_2 {
    public static final EmptyMarker instance = new EmptyMarker();
}
