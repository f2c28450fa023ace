/*
 * Holds one shared instance of this k3_2 subclass, which has no fields, exposed as INSTANCE.
 */
package app.flow6;

import com.google.android.gms.internal.measurement.k3_2;

public final class EmptyValue extends k3_2 {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
