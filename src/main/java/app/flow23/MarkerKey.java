package app.flow23;

import com.google.android.gms.internal.measurement.f3_2;

public final class MarkerKey extends f3_2 {
    public static final MarkerKey INSTANCE = new MarkerKey();
}
