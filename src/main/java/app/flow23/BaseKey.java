package app.flow23;

import com.google.android.gms.internal.measurement.f3_2;

public abstract class BaseKey extends f3_2 {}
