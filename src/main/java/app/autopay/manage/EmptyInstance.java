/*
 * Memberless k3_2 subclass that exposes one shared INSTANCE constant.
 */
package app.autopay.manage;

import com.google.android.gms.internal.measurement.k3_2;

public final class EmptyInstance extends k3_2 {
    public static final EmptyInstance INSTANCE = new EmptyInstance();
}
